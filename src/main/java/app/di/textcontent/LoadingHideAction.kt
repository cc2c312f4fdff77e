package app.di.textcontent

import io.reactivex.functions.Action

class LoadingHideAction(private val owner: TextContentPresenter.RefreshHost) : Action {
    override fun run() {
        // Lowers both flags that LoadingShowConsumer raises.
        owner.outer.loadingStatus.postValue(false)
        owner.outer.loadingShow.postValue(false)
    }
}
