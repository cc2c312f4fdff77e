package app.download.audio

/** The book download bus under the name the providers use. */
typealias DownloadFileDispatcherImpl = DownloadBookDispatcherImpl
