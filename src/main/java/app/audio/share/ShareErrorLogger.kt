/*
 * RxJava error consumer that writes each share observation failure's message to the Timber debug
 * log.
 */
package app.audio.share

import io.reactivex.functions.Consumer
import timber.log.Timber

object ShareErrorLogger : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        Timber.d(
            "AudioShareDispatcher, observeAudioShareOption failed: ${exception.message}"
        )
    }
}
