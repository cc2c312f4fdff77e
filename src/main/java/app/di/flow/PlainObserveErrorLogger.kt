/*
 * Logs failures of audio observation without a transcript through Timber, recording only the
 * message.
 */
package app.di.flow

import io.reactivex.functions.Consumer

object PlainObserveErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        timber.log.Timber.e("AudioContentDispatcher, observeAudioWithoutTranscript failed: ${it.message}")
    }

}
