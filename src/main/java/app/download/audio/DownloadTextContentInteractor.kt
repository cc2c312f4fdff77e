/*
 * Downloads transcript files, copies each downloaded file's uri into the matching text content
 * record and saves it back, and can also enable a lesson's transcripts.
 * downloadTranscriptsAndSaveToDb stores its list in currentlyDownloadingTranscripts.
 * observeProgress reads that list to turn per-file progress from fileDownloadProgressSubject into
 * one overall percentage. The overall figure therefore refers to the list from the most recent
 * call.
 */
package app.download.audio

import app.content.TextContentDomain
import app.di.module.context.FileUtils
import app.domain.storage.Expirable
import app.download.DownloadFileInfo
import app.push.contracts.PushSink
import app.util.applySchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DownloadTextContentInteractor(
    private val fileUtils: FileUtils,
    private val downloadFileInteractor: DownloadFileInteractor,
    private val contentRepository: PushSink,
    private val lessonsStorage: Expirable
) {
    private var currentlyDownloadingTranscripts = listOf<TextContentDomain>()
    private val fileDownloadProgressSubject: Subject<Pair<Int, String>> = PublishSubject.create()

    /**
     * Runs the download-and-save step, then loads the first transcript's lesson and sets its
     * transcript content enabled. An empty list completes without touching storage.
     */
    fun downloadAllLessonTranscripts(transcripts: List<TextContentDomain>): Completable {
        if (transcripts.isEmpty()) {
            timber.log.Timber.w("There is no transcripts to download")
            return Completable.complete()
        }

        val downloadAudiosAndDownloadedContentStatus =
            downloadTranscriptsAndSaveToDb(transcripts).andThen(
                lessonsStorage.loadById(transcripts.first().lessonId).applySchedulers().flatMapCompletable { lessonDomain ->
                    lessonDomain.transcriptContent?.isEnabled = true
                    lessonsStorage.save(lessonDomain).applySchedulers()
                })

        return downloadAudiosAndDownloadedContentStatus
    }

    fun downloadTranscriptsAndSaveToDb(transcripts: List<TextContentDomain>): Completable {
        if (transcripts.isEmpty()) {
            timber.log.Timber.w("There is no transcripts to download")
            return Completable.complete()
        }
        currentlyDownloadingTranscripts = transcripts
        val urls = transcripts.map { it.file.url }

        // The space check runs once for all urls. flatMap then subscribes to each transcript's
        // download without waiting for the previous one to finish.
        return fileUtils.checkIsEnoughSpaceForFiles(urls).flatMapObservable {
            Observable.fromIterable(transcripts)
        }.flatMap { content ->
            val downloadObservable = downloadFileInteractor.downloadFileOrCopy(
                content.lessonId.toString(),
                DownloadFileInfo(
                    id = content.id,
                    lessonId = content.lessonId,
                    fileRemoteUrl = content.file.url,
                    fileLocalPath = fileUtils.getFileContentCacheDirectoryPath(content.getFileName()),
                    fileLocalName = content.getFileName()
                ),
                fileDownloadProgressSubject
            )

            val textObservable =
                contentRepository.loadTextContentById(content.lessonId, content.id).toObservable().applySchedulers()

            // Pairs the downloaded file with the text content loaded from the repository, then
            // saves the merged content. The completion is turned back into an observable so that
            // ignoreElements can fold every file into one Completable.
            downloadObservable.zipWith(textObservable, TextContentFileZipper).flatMapCompletable {
                contentRepository.setTextContent(it).applySchedulers()
            }.toObservable<Any>()
        }.ignoreElements()
    }


    fun observeProgress(action: (downloadProgress: Int) -> Unit): Disposable {
        return fileDownloadProgressSubject.subscribe { (percentage, sectionTitle) ->

            // Maps the progress of a single file onto the overall progress of all transcripts
            val count = currentlyDownloadingTranscripts.size
            // The string in the progress pair is the file's url.
            val index = currentlyDownloadingTranscripts.indexOfFirst { it.file.url == sectionTitle }

            // Example with 4 transcripts, where the file at index 2 reports 50: 100/4=25, start is
            // 25*2=50, current is 50/4=12, so the result is 62. With integer division, three files
            // end at 33*2+33=99.
            val percentages = 100 / count
            val startPercentage = percentages * index
            val currentPercentage = percentage / count
            val resultActionPercentage = startPercentage + currentPercentage
            action(resultActionPercentage)
        }
    }
}
