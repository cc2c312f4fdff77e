/*
 * Delegates each throwable to the fragment's own error handling.
 */
package app.di.transcript

class ErrorHandler(private val fragment: TranscriptFragment) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        fragment.handleError(e)
    }
}
