package app.download.audio

import app.content.TextContentDomain
import app.di.module.context.FileUtils
import app.download.DownloadFileInfo
import app.download.FileInfo
import io.reactivex.Single

/**
 * Holds file utilities and the download interactor, and fetches transcript files into the cache.
 */
class FileDownloadHolder(private val fileUtils: FileUtils,
                         private val downloadFileUseCase: DownloadFileInteractor) {

    /** Fetches the transcript's file into the content cache and gives where it was written. */
    fun downloadToCache(textContent: TextContentDomain): Single<FileInfo> {
        val fileName = textContent.getFileName()
        return downloadFileUseCase.downloadFile(DownloadFileInfo(textContent.id, textContent.lessonId,
            textContent.file.url, fileUtils.getFileContentCacheDirectoryPath(fileName), fileName))
            .firstOrError()
    }
}
