package com.torrenix.app.flow.downloads

/** Tells whether lessons are opened online or from their downloaded files. */
typealias LessonDisplayModeDispatcher = app.flow.downloads.DownloadsItem
