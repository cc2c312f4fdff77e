/*
 * Routes errors, including lesson-viewed subscription failures, to the fragment's error handling.
 */
package app.di.transcript

class FetchErrorHandler(private val fragment: TranscriptFragment) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        fragment.handleError(e)
    }

}
