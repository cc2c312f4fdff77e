package app.di.book

import androidx.lifecycle.MutableLiveData
import app.base.BaseContentViewModel
import app.base.SingleLiveEvent
import app.content.BookContentDomain
import app.content.Content
import app.content.mapping.LessonDomain
import app.content.storage.ContentStorageImpl
import app.content.usecase.BookContentMerger
import app.data.repository.AudioContentRepository
import app.content.usecase.LessonRepositoryPair
import app.domain.usecase.ConnectivityLossInteractor
import app.base.StateLiveData
import app.download.DownloadFileInfo
import app.download.DownloadFileState
import app.download.DownloadProgress
import app.download.FileInfo
import app.download.audio.DownloadFileInteractor
import app.download.audio.DownloadLessonInteractor
import app.download.audio.DownloadListener
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import domain.model.download.LessonDownload
import domain.model.lesson.content.book.BookLesson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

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
    val notEnoughMemory = MutableLiveData<Boolean>()
    val showNotEnoughSpaceDialog get() = notEnoughMemory
    val showAnotherDownloadDialog = MutableLiveData<Boolean>()

    /** The book now shown, as the book handlers read and refresh it. */
    val viewModel = StateLiveData<BookLesson>()
    val lessonDownload = StateLiveData<LessonDownload>()

    val downloadInteractor get() = downloadLessonInteractor
    val downloadTracker get() = downloadLessonInteractor
    /** The reader's download bus also hears of refused downloads. */
    val errorTracker get() = downloadFileDispatcher

    init {
        bindToViewModel { downloadLessonInteractor.observeDownloadState { downloadState.value = it } }
        // The reader's bottom menu asks on the bus to keep the open book on the device, or to cancel that.
        bindToViewModel { downloadFileDispatcher.observeDownloadFile(DownloadBookHandler(this)) }
        // The bus replays the last cancel to each new listener, so only this book's running download is cancelled.
        bindToViewModel {
            downloadFileDispatcher.observeCancelDownloads {
                if (downloadLessonInteractor.currentLessonId == lessonId) ShowDownloadDialogAction(this).invoke()
            }
        }
    }

    fun setLoadingEnabled(isEnabled: Boolean) {
        isLoading.value = isEnabled
    }

    /** The lesson of the book last loaded; its stored row keeps the read position. */
    var lessonId = 0
        private set

    /** The book's id, which names its files (the download code reads it under this name). */
    var navigator = 0
        private set

    /** Offline, the lesson is read from the device, whose row keeps its book. */
    fun loadBook(bookId: Int, lessonId: Int, mode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY) {
        this.lessonId = lessonId
        navigator = bookId
        displayMode = mode
        bindToViewModel {
            loadLesson(lessonId)
                .doOnSubscribe(ShowLoadingConsumer(this))
                .doFinally(HideProgressAction(this))
                .subscribeBase(true) { lesson ->
                    LessonLoadedHandler(this, lessonId).invoke(lesson)
                    (lesson.transcriptContent as? Content.TranscriptContent.BookContent)?.let {
                        viewModel.postSuccess(it)
                        permissionRequests.postSuccess(it)
                    }
                }
        }
    }

    /** The lesson in the mode of the book last loaded, with what the device keeps of its book. */
    private fun loadLesson(lessonId: Int): Single<LessonDomain> {
        val repository = bookContentInteractor.lessonsRepository
        return (if (displayMode == LessonDisplayMode.OFFLINE) repository.storage.loadById(lessonId) else repository.getLessons(lessonId))
            .flatMap { lesson -> withStoredBook(lesson) }
    }

    /** The server's book with the read position and local file the device keeps for it. */
    private fun withStoredBook(lesson: LessonDomain): Single<LessonDomain> {
        val book = lesson.transcriptContent as? Content.TranscriptContent.BookContent ?: return Single.just(lesson)
        val dao = ((bookContentInteractor.contentRepository as AudioContentRepository).storage as ContentStorageImpl).dao
        return dao.getBookContentByLessonId(lesson.lessonId)
            .map { BookContentDomain(bookReadPosition = it.bookContentDetails?.bookReadPosition, downloadedFileUrl = it.bookContentDetails?.downloadedFileUrl) }
            .onErrorReturnItem(BookContentDomain())
            .map { lesson.copy(transcriptContent = BookContentMerger().apply(book, it)) }
    }

    /** The mode of the book last loaded: a book opened offline is not reported viewed. */
    private var displayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY

    fun onLessonLoaded(lessonId: Int) = markLessonAsViewed(lessonId, displayMode)

    /** Loads the lesson's book again and opens it. */
    fun openBook(lessonId: Int) = loadBook(navigator, lessonId, displayMode)

    /** Reads the lesson's book again, so it shows what the download stored. */
    fun refreshContent() = bindToViewModel {
        loadLesson(lessonId).subscribeBase { lesson ->
            (lesson.transcriptContent as? Content.TranscriptContent.BookContent)?.let { viewModel.postSuccess(it) }
        }
    }

    /** A new download's progress starts at 0. */
    fun refreshDownloads() {
        downloadProgress.value = 0
    }

    /** The running book download's progress, until the download ends. */
    val progressUpdates: Observable<Int>
        get() = downloadLessonInteractor.downloadBookInteractor.fileDownloadProgressSubject
            .map { it.first }
            .takeUntil(downloadLessonInteractor.downloadState.filter { it !is DownloadProgress })
            .observeOn(AndroidSchedulers.mainThread())

    fun execute(completable: Completable, changeDataLoaded: Boolean, onComplete: () -> Unit) =
        bindToViewModel { completable.subscribeBase(changeDataLoaded, onComplete) }

    fun handleError(error: Throwable) = handleError2(error)

    /** Downloads the book to the cache path and hands the file to the reader. */
    fun openBook(book: Content.TranscriptContent.BookContent, cachedPath: String, title: String, bookId: Int) {
        val url = book.bookContent?.file?.url ?: return
        bindToViewModel {
            downloadFileUseCase.downloadFile(DownloadFileInfo(bookId, book.lessonId, url, cachedPath, title))
                .firstOrError()
                .doOnSubscribe(ShowProgressConsumer(this))
                .doFinally(HideProgressAction(this))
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

    companion object {
        // The download's observers under the names the book download code uses.
        fun ProgressCallback(owner: BookContentViewModel): (Int) -> Unit = { owner.downloadProgress.value = it }

        fun StateCallback(owner: BookContentViewModel): (DownloadFileState) -> Unit = ResultObserver(owner)
    }
}
