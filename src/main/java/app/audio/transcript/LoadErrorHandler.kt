package app.audio.transcript

// Passes a load error to the view model
class LoadErrorHandler(private val owner: AudioTextViewModel) : Function1<Throwable, Unit> {

    /**
     * The error stops here and is not rethrown to the caller.
     */
    override fun invoke(error: Throwable) {
        owner.handleError2(error)
    }
}
