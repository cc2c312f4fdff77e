/*
 * Downloads a lesson's audio files, then any transcripts attached to them, and finally marks the
 * lesson's audio content as downloaded in storage. A free-space check over the audio urls gates
 * the audio download. Transcripts go to DownloadTextContentInteractor, and the lesson is then
 * loaded, changed and saved again. Audio progress flows through the shared progress subject, which
 * observeProgress exposes. Because it is a PublishSubject, progress emitted before anyone
 * subscribes is not seen.
 */
package app.download.audio

import app.content.AudioContentDetailsDomain
import app.di.module.context.FileUtils
import app.domain.storage.Expirable
import app.util.applySchedulers
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DownloadAudioWithTextContentInteractor(

    private val fileUtils: FileUtils,
    val downloadAudioContentInteractor: DownloadAudioContentInteractor,
    private val downloadTextContentInteractor: DownloadTextContentInteractor,
    private val lessonsStorage: Expirable
) {
    var progress: Subject<Int> = PublishSubject.create()


    /**
     * An empty list fails the Completable at once. The lesson to mark is taken from the first
     * audio only.
     */
    fun downloadAudioAndTextContentAndSaveToDb(audios: List<AudioContentDetailsDomain>): Completable {
        if (audios.isEmpty()) {
            return Completable.error(Throwable("There is no audios to download"))
        }

        // A null transcript list counts as empty, and an empty result skips the transcript step
        // entirely.
        val transcriptsToDownload = audios.flatMap { it.transcripts ?: emptyList() }
        val urls = audios.map { it.url }
        // Both branches report the audio download's progress through the progress subject.
        return if (transcriptsToDownload.isEmpty()) {
            fileUtils.checkIsEnoughSpaceForFiles(urls).flatMapCompletable {
                downloadAudioContentInteractor.downloadAudioContents(audios, progress)
            }.andThen(markAudioContentAsDownloaded(audios.first().lessonId))
        } else {
            fileUtils.checkIsEnoughSpaceForFiles(urls).flatMapCompletable {
                downloadAudioContentInteractor.downloadAudioContents(audios, progress)
            }.andThen(downloadTextContentInteractor.downloadTranscriptsAndSaveToDb(transcriptsToDownload))
                .andThen(markAudioContentAsDownloaded(audios.first().lessonId))
        }
    }

    /**
     * The audio download's progress in percent, on the thread the downloader reports it.
     */
    fun observeProgress(action: (Int) -> Unit): Disposable = progress.subscribe { action(it) }

    fun markAudioContentAsDownloaded(lessonId: Int): Completable {
        return lessonsStorage.loadById(lessonId).applySchedulers().flatMapCompletable { lessonDomain ->
            lessonDomain.audioContent?.isDownloaded = true
            lessonsStorage.save(lessonDomain).applySchedulers()
        }
    }
}
