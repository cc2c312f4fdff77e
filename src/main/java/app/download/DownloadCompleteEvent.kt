package app.download

/**
 * Completion state, a singleton built with progress 100; instance returns itself.
 */
object DownloadCompleteEvent: BaseDownloadItem(progress = 100) {
    val instance get() = this
}
