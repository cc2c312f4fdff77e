package app.di.book

/**
 * Used as the connectivity-loss callback; forwards the error to the owner's handleError.
 */
class ErrorHandler(private val consumer: DownloadStartConsumer) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        consumer.owner.handleError(error)
    }
}
