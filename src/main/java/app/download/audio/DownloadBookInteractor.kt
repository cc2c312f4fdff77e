/*
 * Holds the dependencies for downloading a book, plus a stream of its file download progress.
 */
package app.download.audio

import app.di.module.context.FileUtils
import app.domain.storage.Expirable
import app.push.contracts.PushSink
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DownloadBookInteractor(
    val fileUtils: FileUtils,
    val downloadFileInteractor: DownloadFileUseCase,
    val contentRepository: PushSink,
    val lessonsStorage: Expirable
) {
    /**
     * New progress values reach only current subscribers, and DownloadLessonInteractor forwards
     * just the Int of each pair.
     */
    val fileDownloadProgressSubject: Subject<Pair<Int, String>> = PublishSubject.create()
}
