package app.download.rxfetch

import com.tonyodev.fetch2rx.RxFetch
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class CancelAllDownloadsCompletable internal constructor(
    private val fileFetcher: RxFetch,
) :
    CompletableOnSubscribe {
    /**
     * Both results are subscribed, but only the second one's emission completes the emitter. The
     * first is only logged. Errors from either are logged, and an error from the second also
     * errors the emitter.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val result1 = fileFetcher.cancelAll().observable
        val result2 = fileFetcher.removeAll().observable
        result1.subscribe(
            CancelAllLogger,
            CancelAllErrorLogger.cancelErrorAction
        )
        result2.doOnError { emitter.tryOnError(it) }.subscribe(
            CancelAllDownloadsConsumer(
                result1,
                result2,
                emitter
            ), CancelAllErrorLogger.removeErrorAction
        )
        fileFetcher.cancelAll()
        fileFetcher.removeAll()
    }

}
