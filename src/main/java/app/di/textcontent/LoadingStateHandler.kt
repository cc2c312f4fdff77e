package app.di.textcontent

/**
 * Shows loading when the flag is true and otherwise calls hideLoading, then posts the same flag to
 * loadingState in both cases.
 */
class LoadingStateHandler(private val owner: TextContentViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            owner.loadingShow.postValue(isLoading)
        } else {
            owner.hideLoading()
        }
        owner.loadingState.postValue(isLoading)
    }
}
