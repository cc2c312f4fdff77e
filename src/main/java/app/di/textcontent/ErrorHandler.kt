package app.di.textcontent

class ErrorHandler(private val owner : TextContentPresenter.Host) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Every error goes to the presenter's shared static handler for this owner's presenter.
        TextContentPresenter.handleError(owner.outer, throwable)
    }
}
