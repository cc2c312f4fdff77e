package app.di.textcontent

class LoadingStateHandler(private val owner: TextContentPresenter.LoadingHost) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        // Only true goes straight to loadingShow; false goes through hideLoading, and loadingState
        // gets both values.
        if (isLoading) {
            owner.outer.loadingShow.postValue(isLoading)
        } else {
            TextContentPresenter.hideLoading(owner.outer)
        }
        owner.outer.loadingState.postValue(isLoading)
    }
}
