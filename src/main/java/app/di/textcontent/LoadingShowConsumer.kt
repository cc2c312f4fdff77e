package app.di.textcontent

import io.reactivex.functions.Consumer

class LoadingShowConsumer<T>(private val owner: TextContentPresenter.RefreshHost) : Consumer<T> {
    override fun accept(t: T) {
        // Raises both flags; LoadingHideAction lowers the same two.
        owner.outer.loadingStatus.postValue(true)
        owner.outer.loadingShow.postValue(true)
    }
}
