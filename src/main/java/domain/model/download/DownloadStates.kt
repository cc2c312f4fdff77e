package domain.model.download

/** The state of a file download: the BaseDownloadItem family. */
typealias DownloadState = app.download.BaseDownloadItem

/** A finished download. */
typealias DownloadCompleted = app.download.DownloadCompleteEvent

/** What of a lesson is downloaded. */
typealias DownloadType = app.download.DownloadMode
