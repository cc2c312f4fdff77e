package app.di.textcontent

import io.reactivex.functions.Action

class LoadingEndAction(private val owner: TextContentPresenter.PageHost) : Action {
    override fun run() {
        // Only loadingStatus is cleared; unlike LoadingHideAction, loadingShow is left as it is.
        owner.outer.loadingStatus.postValue(false)
    }
}
