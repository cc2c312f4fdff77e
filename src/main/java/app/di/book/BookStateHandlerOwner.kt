package app.di.book

import app.download.DownloadErrorEvent
import app.download.DownloadFileState
import app.download.audio.DownloadLessonInteractor
import domain.model.lesson.content.book.BookLesson
import io.reactivex.subjects.Subject

/** The book view model under the names the book screen's handlers use. */
typealias BookStateHandlerOwner = BookContentViewModel

typealias BookViewModel = BookContentViewModel

/** The lesson's book file. */
val BookLesson.book get() = bookContent

/** The download states that the download's observers are shown. */
val DownloadLessonInteractor.state: Subject<DownloadFileState> get() = downloadState

/** Puts every observer of the download back to "not downloading" after a failed download. */
fun Subject<DownloadFileState>.reset() = onNext(DownloadErrorEvent.instance)
