/*
 * Logs, through Timber, the message of a failure while observing audio with a transcript.
 */
package app.di.flow

import io.reactivex.functions.Consumer

object TranscriptObserveErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e("AudioContentDispatcher, observeAudioWithTranscript failed: ${throwable.message}")
    }

}
