package app.audio.transcript

import app.content.TranscriptController

// Hands the loaded transcript to the transcript controller
class TranscriptHandler(private val owner: AudioTextViewModel) : Function1<List<*>, Unit> {

    /**
     * The cast throws ClassCastException unless transcriptInteractor is a TranscriptController.
     */
    override fun invoke(transcript: List<*>) {
        (owner.transcriptInteractor as TranscriptController).dispatchTranscriptData(transcript)
    }
}
