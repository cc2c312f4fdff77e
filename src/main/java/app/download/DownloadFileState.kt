package app.download

/** The state of a file download: the BaseDownloadItem family. */
typealias DownloadFileState = BaseDownloadItem

/** A download that has started and not ended yet. */
typealias DownloadInProgress = DownloadProgress

/** What of a lesson is downloaded. */
typealias DownloadableContentType = DownloadMode
