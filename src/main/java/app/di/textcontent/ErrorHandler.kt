/*
 * Passes each throwable it receives to the owner view model's handleError.
 */
package app.di.textcontent

class ErrorHandler(private val owner: TextContentViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        owner.handleError(throwable)
    }
}
