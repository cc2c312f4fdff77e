package app.download.rxfetch

import io.reactivex.functions.Consumer

/**
 * Logs a successful fetch for the progress variant. Items that are not h.p.a.o throw.
 */
internal object ProgressCompleteLogger : Consumer<Any> {

    override fun accept(download: Any) {
        timber.log.Timber.d(
            "File is downloaded: ${(download as h.p.a.o).t}",
            *arrayOfNulls<Any>(0)
        )
    }

}
