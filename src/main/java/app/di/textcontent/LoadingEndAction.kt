package app.di.textcontent

import io.reactivex.functions.Action

/**
 * When run, posts false to the owner's loading status.
 */
class LoadingEndAction(private val owner: TextContentViewModel) : Action {
    override fun run() {
        owner.loadingStatus.postValue(false)
    }
}
