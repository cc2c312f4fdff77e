package app.di.textcontent

import io.reactivex.functions.Action

/**
 * When run, posts false to both the loading status and loading visibility on the owner.
 */
class LoadingHideAction(private val owner: TextContentViewModel) : Action {
    override fun run() {
        owner.loadingStatus.postValue(false)
        owner.loadingShow.postValue(false)
    }
}
