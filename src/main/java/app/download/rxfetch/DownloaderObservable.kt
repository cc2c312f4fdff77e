package app.download.rxfetch

import app.download.DownloadFileInfo
import app.download.FileInfo
import h.p.a.m
import h.p.a.o
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposables

internal class DownloaderObservable internal constructor(
    private val fileFetcher: h.p.c.b,
    private val downloadFileInfo: DownloadFileInfo,
) :
    ObservableOnSubscribe<FileInfo> {

    /**
     * Emits one FileInfo when the request ends, on success or failure alike. It never calls
     * onError or onComplete, so the stream stays open until disposed.
     */
    override fun subscribe(emitter: ObservableEmitter<FileInfo>) {
        val request = o(downloadFileInfo.url, downloadFileInfo.filePath)
        request.a(m.HIGH)
        request.a(h.p.a.l.ALL)

        val listener: DownloadListenerAdapter = object : DownloadListenerAdapter() {
            override fun a(download: h.p.a.a, error: h.p.a.c, e: Throwable?) {
                // The listener hears every download on the fetcher, so only callbacks whose h_4
                // equals this request's r are handled. Disposed emitters are skipped.
                if (request.r == (download as h.p.a.r.d).h_4 && emitter.isDisposed.not()) {
                    fileFetcher.b(download.h_4)
                    emitter.onNext(
                        FileInfo(
                            downloadFileInfoLocalName = downloadFileInfo.localName,
                            downloadInfoFileUrl = download.k,
                            downloadInfoFilePath = download.d(),
                        )
                    )
                }
            }

            override fun g(download: h.p.a.a) {
                if (request.r == (download as h.p.a.r.d).h_4 && emitter.isDisposed.not()) {
                    emitter.onNext(
                        FileInfo(
                            downloadFileInfoLocalName = downloadFileInfo.localName,
                            downloadInfoFileUrl = download.k,
                            downloadInfoFilePath = download.d(),
                        )
                    )
                }
            }
        }
        // The listener is attached to the fetcher before the request is submitted. The two false
        // flags are passed unchanged.
        fileFetcher.a(listener, false, false)
        val disposable = fileFetcher.a(request).a()
            .subscribe(
                DownloadCompleteLogger,
                DownloadFailureLogger
            )

        val cancelObservable = fileFetcher.a(request.r).a()
        val removeObservable = fileFetcher.b(request.r).a()

        if (emitter.isDisposed.not()) {
            // The dispose action runs cancel, then remove, then detaches the listener, then drops
            // the fetch subscription. Cancel and remove observables are built up front and
            // subscribed only here.
            emitter.setDisposable(Disposables.fromAction {
                cancelObservable.subscribe(
                    DownloadCancelLogger.cancelAction,
                    DownloadCancelErrorLogger.cancelErrorAction
                )
                removeObservable.subscribe(
                    DownloadCancelLogger.removeAction,
                    DownloadCancelErrorLogger.removeErrorAction
                )
                fileFetcher.a(listener)
                disposable.dispose()
            })
        }
    }

}
