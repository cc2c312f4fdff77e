package app.download.rxfetch

import android.annotation.SuppressLint
import app.download.DownloadFileInfo
import app.download.FileInfo
import h.p.a.m
import h.p.a.o
import h.p.b.q
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.subjects.Subject

internal class DownloaderWithProgressObservable internal constructor(
    private val fileFetcher: h.p.c.b,
    private val downloadFileInfo: DownloadFileInfo,
    private val downloadProgressSubject: Subject<Pair<Int, String>>? = null,
    private val isLastFileInQueue: Boolean = false,
) :
    ObservableOnSubscribe<FileInfo> {

    /**
     * Emits one FileInfo per finished request, then completes if the request was tagged last in
     * queue. A failure ends the stream with onError.
     */
    @SuppressLint("CheckResult")
    override fun subscribe(emitter: ObservableEmitter<FileInfo>) {
        // Extras are stored as strings and read back in g with the defaults -1, empty string and
        // false.
        val extras = q(mutableMapOf()).apply {
            j.put("IS_LAST_FILE_IN_QUEUE", isLastFileInQueue.toString())
            j.put("DOWNLOAD_FILE_ID", downloadFileInfo.id.toString())
            j.put("DOWNLOAD_FILE_LESSON_ID", downloadFileInfo.lessonId.toString())
            a("DOWNLOAD_FILE_LOCAL_NAME", downloadFileInfo.localName)
        }
        val request = o(downloadFileInfo.url, downloadFileInfo.filePath).apply {
            a(m.HIGH)
            a(h.p.a.l.ALL)
            a(extras)
        }

        val listener: DownloadListenerAdapter = object : DownloadListenerAdapter() {
            override fun a(download: h.p.a.a, etaInMilliseconds: Long, downloadedBytesPerSecond: Long) {
                // The listener sees every download on the fetcher, so progress is published only
                // for this request, and only if a subject was given.
                if (request.r == (download as h.p.a.r.d).h_4)
                    downloadProgressSubject?.onNext(
                        Pair(
                            when {
                                // Maps bytes to a percent. p below 1 gives -1 and o below 1 gives
                                // 0; for example o=250, p=1000 gives 25. o at or above p is capped
                                // at 100.
                                download.p < 1L -> -1
                                download.o < 1L -> 0
                                download.o < download.p -> (download.o.toDouble() / download.p * 100).toInt()
                                else -> 100
                            }, download.j
                        )
                    )
            }

            override fun g(download: h.p.a.a) {
                timber.log.Timber.d(
                    "File is downloaded: ${(download as h.p.a.r.d).k}",
                    *arrayOfNulls<Any>(0)
                )
                if (request.r == download.h_4 && emitter.isDisposed.not()) {
                    emitter.onNext(
                        FileInfo(
                            downloadFileInfoId = download.y.a("DOWNLOAD_FILE_ID", -1),
                            downloadFileInfoLessonId = download.y.a("DOWNLOAD_FILE_LESSON_ID", -1),
                            downloadFileInfoLocalName = download.y.h_4["DOWNLOAD_FILE_LOCAL_NAME"] ?: "",
                            downloadInfoFileUrl = download.k,
                            downloadInfoFilePath = download.d(),
                        )
                    )
                    // The tag is read from the download's own extras, so onComplete follows the
                    // last FileInfo. fileFetcher.b runs after both.
                    val isLastFile = download.y.h_4["IS_LAST_FILE_IN_QUEUE"]?.toBoolean() ?: false
                    if (isLastFile) emitter.onComplete()
                    fileFetcher.b(download.h_4)
                }
            }

            override fun a(download: h.p.a.a, error: h.p.a.c, e: Throwable?) {
                timber.log.Timber.e(
                    "File downloaded failed: ${(download as h.p.a.r.d).k}",
                    *arrayOfNulls<Any>(0)
                )
                // A failure is signalled only while subscribed, but fileFetcher.b runs for a
                // matching download either way.
                if (request.r == download.h_4) {
                    if (emitter.isDisposed.not())
                        emitter.onError(Throwable("File downloaded failed: ${download.k}"))
                    fileFetcher.b(download.h_4)
                }
            }
        }
        fileFetcher.a(listener, false, false)
        fileFetcher.a(request).a()
            .subscribe(
                ProgressCompleteLogger,
                ProgressFailureLogger
            )
    }

}
