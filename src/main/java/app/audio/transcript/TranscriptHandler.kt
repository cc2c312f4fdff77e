package app.audio.transcript

import app.content.TextContentDomain

// Hands the loaded transcript to the transcript controller
class TranscriptHandler(private val owner: AudioTextViewModel) : Function1<List<*>, Unit> {

    /**
     * Only the list's text contents are handed on.
     */
    override fun invoke(transcript: List<*>) {
        owner.transcriptInteractor.dispatchTranscriptData(transcript.filterIsInstance<TextContentDomain>())
    }
}
