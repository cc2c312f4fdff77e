package app.audio.transcript

import io.reactivex.functions.Consumer

// Passes an error to the view model
class ErrorConsumer(private val owner: AudioTextViewModel) : Consumer<Throwable> {

    /**
     * Rx Consumer form of the same handleError2 path that LoadErrorHandler uses.
     */
    override fun accept(error: Throwable) {
        owner.handleError2(error)
    }
}
