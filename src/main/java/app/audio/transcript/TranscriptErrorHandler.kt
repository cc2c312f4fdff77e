package app.audio.transcript

// Passes a transcript error to the view model
class TranscriptErrorHandler(private val handler: PlaybackStateHandler) : Function1<Throwable, Unit> {

    /**
     * Reaches the view model through the PlaybackStateHandler that created it.
     */
    override fun invoke(error: Throwable) {
        handler.owner.handleError2(error)
    }
}
