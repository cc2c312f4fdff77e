package com.torrenix.domain.entity.downloads

/** The state of a file download: progress, done or failed. */
typealias DownloadFileState = app.download.BaseDownloadItem
