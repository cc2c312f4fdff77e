package com.torrenix.app.flow.textcontent

import app.content.TextContentDomain
import io.reactivex.disposables.Disposable

/**
 * The transcript bus shared by the text screens and the audio transcript: the transcript list, the
 * loading state of a transcript page and the current transcript.
 */
interface TranscriptInteractor {
    fun dispatchTranscriptData(textContents: List<TextContentDomain>)

    fun observeTranscriptData(action: (List<TextContentDomain>) -> Unit): Disposable

    fun dispatchTranscriptState(isLoading: Boolean)

    fun observeCurrentTranscript(action: (TextContentDomain) -> Unit): Disposable
}
