package app.di.book

import androidx.lifecycle.MutableLiveData
import app.base.BaseContentViewModel
import app.base.SingleLiveEvent
import app.content.Content
import app.content.usecase.LessonRepositoryPair
import app.domain.usecase.ConnectivityLossInteractor
import app.download.DownloadFileInfo
import app.download.DownloadFileState
import app.download.FileInfo
import app.download.audio.DownloadFileInteractor
import app.download.audio.DownloadLessonInteractor
import app.download.audio.DownloadListener

/**
 * The book screen: loads the lesson's book, asks for the storage permission, downloads the EPUB
 * to the content cache for the reader, and keeps the reader's position.
 */
class BookContentViewModel(
    private val bookContentInteractor: LessonRepositoryPair,
    private val downloadFileUseCase: DownloadFileInteractor,
    val downloadFileDispatcher: DownloadListener,
    private val downloadLessonInteractor: DownloadLessonInteractor,
    val connectivityMonitor: ConnectivityLossInteractor
) : BaseContentViewModel() {

    /** The book to open once the storage permission is granted. */
    val permissionRequests = SingleLiveEvent<Content.TranscriptContent.BookContent>()
    val downloadResult = SingleLiveEvent<FileInfo>()
    val isLoading = MutableLiveData<Boolean>()
    val downloadProgress = MutableLiveData<Int>()
    val downloadState = MutableLiveData<DownloadFileState>()
    val notEnoughMemory = SingleLiveEvent<Boolean>()

    init {
        bindToViewModel { downloadLessonInteractor.observeDownloadState { downloadState.value = it } }
    }

    fun setLoadingEnabled(isEnabled: Boolean) {
        isLoading.value = isEnabled
    }

    /** The lesson of the book last loaded; its stored row keeps the read position. */
    private var lessonId = 0

    fun loadBook(bookId: Int, lessonId: Int) {
        this.lessonId = lessonId
        bindToViewModel {
            bookContentInteractor.lessonsRepository.getLessons(lessonId)
                .doOnSubscribe { isLoading.postValue(true) }
                .doFinally { isLoading.postValue(false) }
                .subscribeBase(true) { lesson ->
                    markLessonAsViewed(lessonId)
                    (lesson.transcriptContent as? Content.TranscriptContent.BookContent)?.let {
                        permissionRequests.postSuccess(it)
                    }
                }
        }
    }

    /** Downloads the book to the cache path and hands the file to the reader. */
    fun openBook(book: Content.TranscriptContent.BookContent, cachedPath: String, title: String, bookId: Int) {
        val url = book.bookContent?.file?.url ?: return
        bindToViewModel {
            downloadFileUseCase.downloadFile(DownloadFileInfo(bookId, book.lessonId, url, cachedPath, title))
                .lastOrError()
                .doOnSubscribe { isLoading.postValue(true) }
                .doFinally { isLoading.postValue(false) }
                .subscribeBase { downloadResult.postSuccess(it) }
        }
    }

    /** Keeps the reader's position in the book. */
    fun postValue(bookId: Int, readLocator: String) {
        bindToViewModel {
            bookContentInteractor.contentRepository.saveBookReadPosition(lessonId, readLocator)
                // No stored row for the book (never saved): there is no position to keep.
                .onErrorComplete()
                .subscribeBase {}
        }
    }
}
