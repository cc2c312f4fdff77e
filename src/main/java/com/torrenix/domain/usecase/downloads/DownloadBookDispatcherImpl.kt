package com.torrenix.domain.usecase.downloads

/** The bus between the EPUB reader's menu and the book's download. */
typealias DownloadBookDispatcherImpl = app.download.audio.DownloadBookDispatcherImpl
