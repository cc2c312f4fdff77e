package app.download

/**
 * Error state, a singleton built with progress 0; instance returns itself.
 */
object DownloadErrorEvent: BaseDownloadItem(progress = 0) {
    val instance get() = this
}
