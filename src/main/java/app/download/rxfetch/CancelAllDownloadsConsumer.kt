/*
 * Serves as the removeAll success handler in CancelAllDownloadsCompletable: it logs a debug line
 * and completes the emitter, but not once that emitter is disposed.
 */
package app.download.rxfetch

import io.reactivex.CompletableEmitter
import io.reactivex.functions.Consumer
import io.reactivex.Observable

internal class CancelAllDownloadsConsumer(
    result1: Observable<*>,
    result2: Observable<*>,
    private val emitter: CompletableEmitter,
) : Consumer<Any> {

    override fun accept(result: Any) {
        timber.log.Timber.d("RxFetchWork remove all downloads", *arrayOfNulls<Any>(0))
        if (emitter.isDisposed.not()) emitter.onComplete()
    }

}
