package app.download.audio

import app.download.DownloadFileInfo
import app.download.FileInfo
import app.download.rxfetch.DownloaderObservable
import app.download.rxfetch.DownloaderWithProgressObservable
import app.data.repository.FileStorageRepository
import app.push.contracts.PushSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

/**
 * UseCase,отвечающий за скачивание аудио файла, если его нет, и копирование его из кэша, если он там есть
 */
class DownloadFileInteractor(private val downloadsRepository: PushSource,
                             private val downloadFileOrMoveFromCacheUseCase: FileDownloadSource) {


    /**
     * Requires downloadsRepository to be a FileStorageRepository; the cast throws otherwise. No
     * progress subject is passed, so this path reports no progress.
     */
    fun downloadFile( downloadFileInfo: DownloadFileInfo): Observable<FileInfo> {
        return Observable.create(DownloaderObservable((downloadsRepository as FileStorageRepository).fileFetcher, downloadFileInfo))
    }


    /**
     * Если файл хранится в кэше, он будет скопирован из кэша в /downloads, после чего
     * вернет файл с уже установленным под него путем
     * Если файла там нет, то он будет скачан
     */
    fun downloadFileOrCopy( lessonId: String, downloadInfo: DownloadFileInfo,
                            progressSubject: Subject<Pair<Int, String>>,
                            isLastFileInQueue: Boolean = false): Observable<FileInfo> {

        // Cached files are copied into the downloads folder rather than fetched again.
        val audioFileCreator: Observable<FileInfo> = if (downloadFileOrMoveFromCacheUseCase.fileUtils.ifFileExistsInCacheContentDir(downloadInfo.fileLocalName)) {
            // The FileInfo is emitted only after the copy completes; a failed copy errors the
            // stream and no FileInfo is emitted.
            downloadFileOrMoveFromCacheUseCase.fileUtils.copyFileFromCacheToDownloads( lessonId, downloadInfo.fileLocalName, downloadInfo.fileLocalPath).andThen(
                    Single.create(DownloadedFileOnSubscribe(downloadFileOrMoveFromCacheUseCase, downloadInfo, lessonId)).toObservable())
        } else {
            // Overwrites the caller's cache path so the fetcher writes into the lesson's downloads
            // folder instead.
            downloadInfo.fileLocalPath = downloadFileOrMoveFromCacheUseCase.fileUtils.getFileContentDownloadsDirectoryPath(lessonId, downloadInfo.fileLocalName)
            // Progress goes to progressSubject; isLastFileInQueue is passed on unchanged.
            Observable.create(DownloaderWithProgressObservable((downloadFileOrMoveFromCacheUseCase.downloadsRepository as FileStorageRepository).fileFetcher, downloadInfo,
                    progressSubject, isLastFileInQueue))
        }
        return audioFileCreator
    }


}
