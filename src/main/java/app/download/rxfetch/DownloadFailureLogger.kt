/*
 * Error-logs enqueue failures in DownloaderObservable; a non-Throwable argument makes the cast
 * throw.
 */
package app.download.rxfetch

import io.reactivex.functions.Consumer

internal object DownloadFailureLogger :
    Consumer<Any> {
    override fun accept(throwable: Any) {
        timber.log.Timber.e(
            "File download failed ${throwable as Throwable}",
            *arrayOfNulls<Any>(0)
        )
    }
}
