package app.download

/**
 * Download state carrying a progress value, which defaults to 0.
 */
class DownloadProgress(progress: Int = 0) : BaseDownloadItem(progress)
