package app.download.audio

import app.di.module.context.FileUtils

/**
 * Holds file utilities and the download interactor; no behaviour is declared here.
 */
class FileDownloadHolder(private val fileUtils: FileUtils,
                         private val downloadFileUseCase: DownloadFileInteractor)
