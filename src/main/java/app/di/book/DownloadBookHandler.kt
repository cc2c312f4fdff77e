/*
 * The download starts only after progress and state observers are registered on the owner. The
 * work is a Completable that is either an immediate AnotherDownloadInProgressError, when the
 * interactor refuses, or a space check and file save followed by marking the lesson downloaded. It
 * runs through Extensions.applySchedulers, and connectivity watching is tied to subscribe and
 * finish.
 */
package app.di.book

import data.storage.lessons.LessonsStorageImpl
import domain.error.AnotherDownloadInProgressError
import domain.interactor.download.DownloadBookFunction
import domain.interactor.download.DownloadCompleteHandler
import domain.interactor.download.DownloadInfoResetAction
import domain.interactor.download.DownloadSubscribeHandler
import domain.interactor.download.MarkLessonDownloadedFunction
import domain.model.download.DownloadType
import domain.model.lesson.content.book.BookLesson
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import util.Extensions

// Downloads the book of the current lesson unless another download is running
class DownloadBookHandler(private val owner: BookStateHandlerOwner) : Function1<String, Unit> {
    override fun invoke(fileLocalPath: String) {
        // Missing state or non-book data ends the call before any observer is registered or
        // download begins.
        val state = owner.viewModel.value ?: return
        val lesson = state.data as BookLesson? ?: return
        val fileLocalName = Extensions.fileLocalName(lesson, owner.navigator, 0, 2)

        // These observers are registered on every call, before canStartDownload is checked, so
        // they are added even when the download is refused.
        owner.observeErrors().add(owner.downloadInteractor.observeProgress(
            BookStateHandlerOwner.ProgressCallback(owner)))
        owner.observeErrors().add(owner.downloadInteractor.observeState(DownloadType.BOOK,
            BookStateHandlerOwner.StateCallback(owner)))

        val flow = owner.downloadInteractor
        val lessonId = owner.lessonId
        val downloadFlow = if (!flow.canStartDownload()) {
            Completable.error(AnotherDownloadInProgressError)
        } else {
            // Lesson id and download type are recorded on the interactor only when the download is
            // allowed.
            flow.currentLessonId = lessonId
            flow.currentDownloadType = DownloadType.BOOK

            val bookInteractor = flow.downloadBookInteractor
            val url = lesson.book?.file?.url ?: ""
            val saveFile = bookInteractor.fileUtils.checkIsEnoughSpace(Extensions.just(url))
                .flatMapCompletable(DownloadBookFunction(bookInteractor, lessonId, lesson, fileLocalPath, fileLocalName))
            val markDownloaded = Extensions.applySchedulers(
                (bookInteractor.lessonsStorage as LessonsStorageImpl).loadById(lessonId))
                .flatMapCompletable(MarkLessonDownloadedFunction(bookInteractor, lessonId))
            // markDownloaded runs only after saveFile completes; DownloadInfoResetAction runs on
            // completion, error or disposal.
            saveFile.andThen(markDownloaded)
                .doOnSubscribe(DownloadSubscribeHandler(flow))
                .doOnComplete(DownloadCompleteHandler(flow))
                .doFinally(DownloadInfoResetAction(flow))
        }
        // Both branches share this subscription, so the in-progress error also reaches
        // DownloadErrorHandler, and connectivity listening starts on subscribe and stops in
        // doFinally.
        Extensions.applySchedulers(downloadFlow.doOnSubscribe(DownloadStartConsumer(owner)))
            .doFinally(DownloadFinishAction(owner))
            .subscribeBy(DownloadErrorHandler(owner), NoOpAction)
    }
}
