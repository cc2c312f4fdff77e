/*
 * Logs per-download cancel and remove failures from the disposal action in DownloaderObservable.
 * Mode 0 selects the canceling message and any other mode the removing one. The argument is cast
 * to Throwable, so other types throw.
 */
package app.download.rxfetch

import io.reactivex.functions.Consumer

internal class DownloadCancelErrorLogger(private val mode: Int) :
    Consumer<Any> {
    override fun accept(throwable: Any) {
        if (mode != 0) {
            timber.log.Timber.e(
                "Removing download failed ${throwable as Throwable}",
                *arrayOfNulls<Any>(0)
            )
        } else {
            timber.log.Timber.e(
                "Canceling download failed ${throwable as Throwable}",
                *arrayOfNulls<Any>(0)
            )
        }
    }

    internal companion object {

        /**
         * Mode 0 goes with the cancel observable and mode 1 with the remove observable.
         */
        val cancelErrorAction = DownloadCancelErrorLogger(0)
        val removeErrorAction = DownloadCancelErrorLogger(1)
    }
}
