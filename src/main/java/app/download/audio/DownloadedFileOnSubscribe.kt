/*
 * Builds a FileInfo for a file already copied into the lesson's downloads folder, so the
 * cache-copy path yields the same result type as a real download.
 */
package app.download.audio

import app.download.DownloadFileInfo
import app.download.FileInfo
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Класс, возвращающий  FileInfo из DownloadFileInfo в случае, если файл не был скачан
 */
class DownloadedFileOnSubscribe(private val fileSource: FileDownloadSource,
                                private val downloadInfo: DownloadFileInfo,
                                private val lessonId: String) : SingleOnSubscribe<FileInfo> {

    override fun subscribe(emitter: SingleEmitter<FileInfo>) {
        // The path and URI are recomputed from the lesson id and local name instead of taken from
        // downloadInfo.fileLocalPath.
        val fileInfo = FileInfo(
                downloadInfo.id,
                downloadInfo.lessonId,
                downloadInfo.fileLocalName,
                fileSource.fileUtils.getFileContentDownloadsDirectoryPath(lessonId, downloadInfo.fileLocalName),
                fileSource.fileUtils.createUriForDownloadedFile(downloadInfo.fileLocalName, lessonId))
        emitter.onSuccess(fileInfo)
    }
}
