/*
 * Wraps one Fetch download in an Observable<FileInfo> and also pushes (percent, url) pairs to an
 * optional subject while bytes arrive. Subscribing tags the Request with extras, registers a
 * listener filtered by request id, ties listener removal to the emitter's disposable, and only
 * then enqueues. onCompleted emits a FileInfo rebuilt from the download's extras and completes the
 * stream only when the request is flagged as last in queue, so a download that is not last emits
 * its item and stays open. onError ends the stream with a Throwable. The fetcher removes every
 * matched download once it has completed or failed.
 */
package app.download.rxfetch

import android.annotation.SuppressLint
import app.download.DownloadFileInfo
import app.download.FileInfo
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.database.DownloadInfo
import com.tonyodev.fetch2core.MutableExtras
import com.tonyodev.fetch2rx.RxFetch
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.subjects.Subject

internal class DownloaderWithProgressObservable internal constructor(
    private val fileFetcher: RxFetch,
    private val downloadFileInfo: DownloadFileInfo,
    private val downloadProgressSubject: Subject<Pair<Int, String>>? = null,
    private val isLastFileInQueue: Boolean = false,
) :
    ObservableOnSubscribe<FileInfo> {

    @SuppressLint("CheckResult")
    override fun subscribe(emitter: ObservableEmitter<FileInfo>) {
        // Extras are stored as strings and read back in onCompleted with the defaults -1, empty string and
        // false.
        val extras = MutableExtras(mutableMapOf()).apply {
            mutableData.put("IS_LAST_FILE_IN_QUEUE", isLastFileInQueue.toString())
            mutableData.put("DOWNLOAD_FILE_ID", downloadFileInfo.id.toString())
            mutableData.put("DOWNLOAD_FILE_LESSON_ID", downloadFileInfo.lessonId.toString())
            putString("DOWNLOAD_FILE_LOCAL_NAME", downloadFileInfo.fileLocalName)
        }
        val request = Request(downloadFileInfo.fileRemoteUrl, downloadFileInfo.fileLocalPath).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            this.extras = extras
        }

        val listener: DownloadListenerAdapter = object : DownloadListenerAdapter() {
            override fun onProgress(download: Download, etaInMilliseconds: Long, downloadedBytesPerSecond: Long) {
                // The cast to DownloadInfo runs before the ids are compared, so it applies to
                // every download the fetcher reports and throws for any other Download
                // implementation.
                if (request.id == (download as DownloadInfo).id)
                    // With a null subject the safe call skips the argument as well, so neither the
                    // Pair nor the percent is computed.
                    downloadProgressSubject?.onNext(
                        Pair(
                            when {
                                // Maps bytes to a percent. total below 1 gives -1 and downloaded
                                // below 1 gives 0; for example downloaded=250, total=1000 gives 25.
                                // downloaded at or above total is capped at 100.
                                download.total < 1L -> -1
                                download.downloaded < 1L -> 0
                                // The division is done in Double before scaling so small ratios
                                // are not truncated to 0; for example, downloaded=999 and
                                // total=1000 give 99.9, which toInt turns into 99.
                                download.downloaded < download.total -> (download.downloaded.toDouble() / download.total * 100).toInt()
                                else -> 100
                            }, download.url
                        )
                    )
            }

            override fun onCompleted(download: Download) {
                // This log runs for every download the listener hears, before the id filter, and
                // its DownloadInfo cast throws for other types.
                timber.log.Timber.d(
                    "File is downloaded: ${(download as DownloadInfo).file}",
                    *arrayOfNulls<Any>(0)
                )
                if (request.id == download.id && emitter.isDisposed.not()) {
                    emitter.onNext(
                        FileInfo(
                            id = download.extras.getInt("DOWNLOAD_FILE_ID", -1),
                            lessonId = download.extras.getInt("DOWNLOAD_FILE_LESSON_ID", -1),
                            localName = download.extras.map["DOWNLOAD_FILE_LOCAL_NAME"] ?: "",
                            localPath = download.file,
                            fileUri = download.fileUri,
                        )
                    )
                    // The tag is read from the download's own extras, so onComplete follows the
                    // last FileInfo. fileFetcher.remove runs after both.
                    val isLastFile = download.extras.map["IS_LAST_FILE_IN_QUEUE"]?.toBoolean() ?: false
                    if (isLastFile) emitter.onComplete()
                    fileFetcher.remove(download.id)
                }
            }

            override fun onError(download: Download, error: Error, e: Throwable?) {
                timber.log.Timber.e(
                    "File downloaded failed: ${(download as DownloadInfo).file}",
                    *arrayOfNulls<Any>(0)
                )
                // A failure is signalled only while subscribed, but fileFetcher.remove runs for a
                // matching download either way.
                if (request.id == download.id) {
                    if (emitter.isDisposed.not())
                        // The Throwable carries only the file path; the Error value and the e
                        // argument are not passed on.
                        emitter.onError(Throwable("File downloaded failed: ${download.file}"))
                    fileFetcher.remove(download.id)
                }
            }
        }
        fileFetcher.addListener(listener, false, false)
        // The listener goes when the stream ends or is disposed.
        emitter.setDisposable(io.reactivex.disposables.Disposables.fromAction { fileFetcher.removeListener(listener) })
        // The Disposable returned by subscribe is not kept, which is why CheckResult is
        // suppressed. Unlike DownloaderObservable, disposing this stream only removes the listener
        // and does not cancel or remove the request.
        fileFetcher.enqueue(request).observable
            .subscribe(
                ProgressCompleteLogger,
                ProgressFailureLogger
            )
    }

}
