package app.download.audio

/** The book download's state and steps under the name the book download code uses. */
typealias FileDownloadHub = DownloadBookInteractor

/** The file download under the name the book interactor uses. */
typealias DownloadFileUseCase = DownloadFileInteractor
