/*
 * Wraps one Fetch download in an Observable<FileInfo>. Subscribing builds a high-priority Request
 * for the remote URL and local path, registers a listener that keeps only callbacks for that
 * request's id, and enqueues the request. Both onCompleted and onError emit a FileInfo, and the
 * listener never calls onError or onComplete on the emitter. Disposing the subscription subscribes
 * the cancel and remove results for the request, unregisters the listener and disposes the enqueue
 * subscription.
 */
package app.download.rxfetch

import app.download.DownloadFileInfo
import app.download.FileInfo
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2rx.RxFetch
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposables

internal class DownloaderObservable internal constructor(
    private val fileFetcher: RxFetch,
    private val downloadFileInfo: DownloadFileInfo,
) :
    ObservableOnSubscribe<FileInfo> {

    override fun subscribe(emitter: ObservableEmitter<FileInfo>) {
        val request = Request(downloadFileInfo.fileRemoteUrl, downloadFileInfo.fileLocalPath)
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL

        val listener: DownloadListenerAdapter = object : DownloadListenerAdapter() {
            // A failure reaches subscribers as an ordinary FileInfo item, not as an error, and the
            // download is removed from the fetcher before that item is emitted.
            override fun onError(download: Download, error: Error, e: Throwable?) {
                // The listener hears every download on the fetcher, so only callbacks whose id
                // equals this request's id are handled. Disposed emitters are skipped.
                if (request.id == download.id && emitter.isDisposed.not()) {
                    fileFetcher.remove(download.id)
                    emitter.onNext(
                        FileInfo(
                            localName = downloadFileInfo.fileLocalName,
                            localPath = download.file,
                            fileUri = download.fileUri,
                        )
                    )
                }
            }

            override fun onCompleted(download: Download) {
                if (request.id == download.id && emitter.isDisposed.not()) {
                    emitter.onNext(
                        FileInfo(
                            localName = downloadFileInfo.fileLocalName,
                            localPath = download.file,
                            fileUri = download.fileUri,
                        )
                    )
                }
            }
        }
        fileFetcher.addListener(listener, false, false)
        val disposable = fileFetcher.enqueue(request).observable
            .subscribe(
                DownloadCompleteLogger,
                DownloadFailureLogger
            )

        // Both observables are built here from the request id, but they are subscribed only inside
        // the disposal action.
        val cancelObservable = fileFetcher.cancel(request.id).observable
        val removeObservable = fileFetcher.remove(request.id).observable

        // Emitters run their disposable when the downstream disposes, and also after onComplete or
        // onError. Neither terminal call is made in this class, so in practice this action runs on
        // dispose.
        emitter.setDisposable(Disposables.fromAction {
            cancelObservable.subscribe(
                DownloadCancelLogger.cancelAction,
                DownloadCancelErrorLogger.cancelErrorAction
            )
            removeObservable.subscribe(
                DownloadCancelLogger.removeAction,
                DownloadCancelErrorLogger.removeErrorAction
            )
            fileFetcher.removeListener(listener)
            // The enqueue subscription is disposed after the listener is unregistered.
            disposable.dispose()
        })
    }

}
