package app.download.rxfetch

import com.tonyodev.fetch2.Request
import io.reactivex.functions.Consumer

/**
 * Logs a successful fetch result. Items that are not a Request throw.
 */
internal object DownloadCompleteLogger :
    Consumer<Any> {
    override fun accept(download: Any) {
        timber.log.Timber.d(
            "File is downloaded: ${(download as Request).file}",
            *arrayOfNulls<Any>(0)
        )
    }
}
