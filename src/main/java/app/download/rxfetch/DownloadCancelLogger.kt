package app.download.rxfetch

import com.tonyodev.fetch2.database.DownloadInfo
import io.reactivex.functions.Consumer

/**
 * Logs cancel results when mode is 0, and remove results for any other mode. Casts to DownloadInfo,
 * so other item types throw.
 */
internal class DownloadCancelLogger(private val mode: Int) :
    Consumer<Any> {
    override fun accept(download: Any) {
        if (mode != 0) {
            timber.log.Timber.d(
                "RxFetchWork remove download: ${(download as DownloadInfo).id}",
                *arrayOfNulls<Any>(0)
            )
        } else {
            timber.log.Timber.d(
                "RxFetchWork cancel download: ${(download as DownloadInfo).id}",
                *arrayOfNulls<Any>(0)
            )
        }
    }

    internal companion object {

        val cancelAction = DownloadCancelLogger(0)
        val removeAction = DownloadCancelLogger(1)
    }
}
