package app.audio.transcript

// Passes a load error to the view model
class LoadErrorHandler(private val owner: AudioTranscriptViewModel) : Function1<Throwable, Unit> {

    /**
     * The error stops here and is not rethrown to the caller.
     */
    override fun invoke(error: Throwable) {
        owner.handleError(error)
    }
}
