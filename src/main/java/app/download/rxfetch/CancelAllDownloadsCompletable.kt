package app.download.rxfetch

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class CancelAllDownloadsCompletable internal constructor(
    private val fileFetcher: h.p.c.b,
) :
    CompletableOnSubscribe {
    /**
     * Both results are subscribed, but only the second one's emission completes the emitter. The
     * first is only logged, and errors from either are logged, never signalled.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val result1 = fileFetcher.a().a()
        val result2 = fileFetcher.d().a()
        result1.subscribe(
            CancelAllLogger,
            CancelAllErrorLogger.cancelErrorAction
        )
        result2.subscribe(
            CancelAllDownloadsConsumer(
                result1,
                result2,
                emitter
            ), CancelAllErrorLogger.removeErrorAction
        )
        fileFetcher.a()
        fileFetcher.d()
    }

}
