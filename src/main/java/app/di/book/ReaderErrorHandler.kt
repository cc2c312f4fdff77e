package app.di.book

/**
 * Forwards any reader error unchanged to the owner's handleError.
 */
class ReaderErrorHandler(
    private val owner: BookStateHandlerOwner
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        owner.handleError(error)
    }
}
