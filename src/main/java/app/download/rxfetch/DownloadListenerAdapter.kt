/*
 * Gives the download observables a FetchListener base, so their anonymous listeners can override
 * just onError, onCompleted or onProgress. The abstract class does not define onError or
 * onCompleted, yet subclasses mark them as override, so FetchListener declares them and every
 * concrete subclass must still implement both.
 */
package app.download.rxfetch

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock

/**
 * Every FetchListener callback is an empty no-op, so subclasses override only the overloads they react
 * to. Unhandled callbacks are dropped silently.
 */
@Suppress("EmptyMethod", "unused")
internal abstract class DownloadListenerAdapter : FetchListener {
    override fun onAdded(download: Download) {
    }

    override fun onWaitingNetwork(download: Download) {
    }

    override fun onPaused(download: Download) {
    }

    override fun onResumed(download: Download) {
    }

    override fun onCancelled(download: Download) {
    }

    override fun onRemoved(download: Download) {
    }

    override fun onDownloadBlockUpdated(
        download: Download,
        downloadBlock: DownloadBlock,
        totalBlocks: Int,
    ) {
    }

    /**
     * DownloaderWithProgressObservable overrides this to turn byte counts into a percent for its
     * own request.
     */
    override fun onProgress(
        download: Download,
        etaInMilliseconds: Long,
        downloadedBytesPerSecond: Long,
    ) {
    }

    override fun onQueued(
        download: Download,
        flag: Boolean,
    ) {
    }

    override fun onStarted(
        download: Download,
        downloadBlocks: List<DownloadBlock>,
        totalBlocks: Int,
    ) {
    }
}
