/*
 * Downloads a batch of audio lessons and records each result. Covers are cached first. Then, for
 * each audio, the file is copied from the content cache or fetched, its URI is written into the
 * audio record loaded from the repository, and that record is saved. Per-file progress arrives on
 * a shared subject and becomes batch progress only while the returned Completable is subscribed.
 */
package app.download.audio

import android.content.Context
import app.content.AudioContentDetailsDomain
import app.data.repository.AudioContentRepository
import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate
import app.di.module.context.FileUtils
import app.download.DownloadFileInfo
import app.push.contracts.PushSink
import app.util.rx.toObservableSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Класс, отвечающий за скачивание аудио файлов
 */
class DownloadAudioContentInteractor(private val context: Context,
                                     private val fileUtils: FileUtils,
                                     private val downloadFileInteractor: DownloadFileInteractor,
                                     val contentRepository: PushSink) {

    /**
     * Read by ProgressUpdateConsumer to find a file's position in the batch; replaced on every
     * non-empty call.
     */
    var currentlyDownloadingAudios: List<AudioContentDetailsDomain> = emptyList()
    private val fileDownloadProgressSubject: Subject<Pair<Int, String>> = PublishSubject.create()

    private val imageLoadDelegate: ImageLoadDelegate by lazy { GlideLoadDelegate() }

    /**
     * Cleared in doFinally, so the progress subscription lasts only as long as one batch.
     */
    private val progressUpdates = CompositeDisposable()

    fun downloadAudioContents(audios: List<AudioContentDetailsDomain>, progress: Subject<Int>): Completable {
        // An empty list fails at once and leaves the previous batch list in place.
        if (audios.isEmpty()) {
            return Completable.error(Throwable("There is no audios to download"))
        }
        this.currentlyDownloadingAudios = audios
        audios.forEach {
            if (it.hasCover) {
                imageLoadDelegate.cacheImage(context, it.coverImage?.thumbLarge)
                imageLoadDelegate.cacheImage(context, it.coverImage?.thumbMin)
            }
        }

        // flatMap runs the per-file chains without ordering; the result completes after all of
        // them and fails on the first error.
        return Observable.fromIterable(audios).flatMap { audioContent ->

            val isLastFile = audios.indexOf(audioContent) == audios.size - 1

            // zipWith waits for both the file and the stored audio, then the mapper copies the
            // file URI into the record that is saved next.
            downloadFileInteractor.downloadFileOrCopy(audioContent.lessonId.toString(), DownloadFileInfo(
                    audioContent.contentId,
                    audioContent.lessonId, audioContent.url,
                    fileUtils.getFileContentCacheDirectoryPath(audioContent.getAudioFileName()),
                    audioContent.getAudioFileName()), fileDownloadProgressSubject, isLastFile)
                    .zipWith(
                            getAudioContentRepository().getAudioContent(audioContent).toObservable().toObservableSource(),
                            DownloadedAudioMapper)
                    .flatMapCompletable(UpdateAudioFunction(this))
                    .toObservable<Any>()
        }.ignoreElements()
            // Each file's progress becomes the batch's progress while the batch downloads.
            .doOnSubscribe { progressUpdates.add(fileDownloadProgressSubject.subscribe(ProgressUpdateConsumer(this) { progress.onNext(it) })) }
            .doFinally { progressUpdates.clear() }
    }

    private fun  getAudioContentRepository() =  contentRepository as AudioContentRepository


}
