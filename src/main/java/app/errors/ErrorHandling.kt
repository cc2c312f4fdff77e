package app.errors

/**
 * Takes the errors of a screen or an interactor and routes them to the streams the UI shows.
 */
interface ErrorHandling {
    fun handleError(e: Throwable)
}
