package app.di.flow

import io.reactivex.functions.Consumer

/**
 * Only the message text is passed on; the stack trace is dropped.
 */
object TranscriptObserveErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        y0.a.a.c.a("AudioContentDispatcher, observeAudioWithTranscript failed: ${throwable.message}")
    }

}
