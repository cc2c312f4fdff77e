package app.di.textcontent

import androidx.lifecycle.MutableLiveData
import app.base.BaseContentViewModel
import app.base.StateLiveData
import app.content.TextContentDomain
import app.content.storage.ContentStorageImpl
import app.content.usecase.ContentFetcher
import app.content.usecase.LessonAndContentRepositories
import app.data.repository.AudioContentRepository
import app.di.module.PageDirection
import app.di.module.context.FileUtils
import app.domain.usecase.ConnectivityLossInteractor
import app.domain.usecase.LessonsInteractor
import app.download.BaseDownloadItem
import app.download.DownloadMode
import app.download.audio.DownloadLessonInteractor
import app.flow.downloads.LessonDisplayModeDispatcherImpl
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The text reader: the transcripts of a lesson, its title and text size, the download of its
 * texts, and the way to the next and the previous text lesson of its category.
 */
class TextContentViewModel(
    private val textContentInteractor: LessonAndContentRepositories,
    private val textResourceInteractor: ContentFetcher,
    val lessonCallback: LessonCallback,
    private val lessonsInteractor: LessonsInteractor,
    private val downloadLessonInteractor: DownloadLessonInteractor,
    val connectivityLossInteractor: ConnectivityLossInteractor,
    private val lessonDisplayModeDispatcher: LessonDisplayModeDispatcher,
    val fileUtils: FileUtils
) : BaseContentViewModel() {

    var lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY
    val fontSizeLiveData = StateLiveData<Int>()
    val pageIndex = StateLiveData<Int>()
    val titleLiveData = StateLiveData<String>()
    val textContentLiveData = StateLiveData<TextContentDomain>()
    val downloadState = MutableLiveData<BaseDownloadItem>()
    val downloadProgress = MutableLiveData<Int>()
    val loadingStatus = MutableLiveData<Boolean>()
    val loadingShow = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()

    /** Moves through the text lessons of the category; null outside one. */
    var lessonNavigator: LessonNavigator? = null
    private var contents: List<TextContentDomain> = emptyList()
    private var lessonId = 0
    private var categoryId = 0
    private var filter: Filter? = null
    private var page = 1

    private val transcriptBus get() = lessonCallback as TranscriptInteractorImpl

    init {
        bindToViewModel { lessonDisplayModeDispatcher.observeLessonDisplayMode(LessonDisplayModeHandler(this)) }
        bindToViewModel { transcriptBus.observeTranscriptData(LessonListConsumer(this)) }
        bindToViewModel { transcriptBus.observeTranscriptState(LoadingStateHandler(this)) }
        bindToViewModel { transcriptBus.observeCurrentTranscript(LessonListUpdater(this)) }
        bindToViewModel { downloadLessonInteractor.observeDownloadState(LessonStateHandler(this)) }
    }

    /**
     * Opens a lesson; with category paging on, next and previous move through the text lessons
     * of its category, starting from the given page.
     */
    fun setup(lessonId: Int, categoryId: Int, page: Int, filter: Filter?, categoryNextPrevMode: Boolean, mode: LessonDisplayMode) {
        this.categoryId = categoryId
        this.filter = filter
        this.page = page
        lessonDisplayMode = mode
        // The pages read the mode from the dispatcher: offline, they show the downloaded files.
        (lessonDisplayModeDispatcher as LessonDisplayModeDispatcherImpl).modeSubject.onNext(mode)
        if (categoryNextPrevMode) {
            lessonNavigator = LessonNavigator(page, lessonId)
            loadPage(page, PageDirection.CURRENT)
        } else {
            loadLesson(lessonId, mode)
        }
    }

    /** The lesson load still on its way: a newer one drops it, so an older lesson's pages never come back. */
    private var lessonLoad: Disposable? = null

    fun loadLesson(lessonId: Int, mode: LessonDisplayMode) {
        updateLessonId(lessonId)
        lessonLoad?.dispose()
        bindToViewModel {
            // Online the lesson's texts are stored first, so both ways read them back with their kept read positions
            // and the saved text size.
            val stored = if (mode == LessonDisplayMode.OFFLINE) {
                Completable.complete()
            } else {
                textContentInteractor.lessonsRepository.getLessons(lessonId).flatMapCompletable { lesson ->
                    titleLiveData.postSuccess(lesson.title)
                    ((textContentInteractor.contentRepository as AudioContentRepository).storage as ContentStorageImpl).saveLessonContents(lesson)
                }
            }
            val texts = stored.andThen(textContentInteractor.contentRepository.loadContentList(lessonId, 0))
            texts.subscribeOn(Schedulers.io())
                .doOnSubscribe(LoadingStartConsumer(this))
                .doFinally(LoadingEndAction(this))
                .subscribe({
                    transcriptBus.pagerDecoratorSubject.onNext(true)
                    transcriptBus.dispatchTranscriptData(it)
                }, ErrorHandler(this)).also { lessonLoad = it }
        }
    }

    fun updateLessonId(lessonId: Int) {
        this.lessonId = lessonId
        markLessonAsViewed(lessonId, lessonDisplayMode)
    }

    fun nextPage() = navigate(PageDirection.NEXT)

    fun previousPage() = navigate(PageDirection.PREVIOUS)

    /** Within the loaded page first; past its ends, the next or previous page of the category. */
    private fun navigate(direction: PageDirection) {
        val navigator = lessonNavigator ?: return
        val lesson = when (direction) {
            PageDirection.NEXT -> if (navigator.hasNextLesson()) navigator.nextLesson() else null
            else -> if (navigator.hasPreviousLesson()) navigator.previousLesson() else null
        }
        when {
            lesson != null -> {
                loadLesson(lesson.lessonId, lessonDisplayMode)
                titleLiveData.postSuccess(lesson.title)
            }
            direction == PageDirection.NEXT && !navigator.isAtEnd() -> loadPage(page + 1, direction)
            direction == PageDirection.PREVIOUS && page > 1 -> loadPage(page - 1, direction)
        }
    }

    private fun loadPage(page: Int, direction: PageDirection) {
        this.page = page
        bindToViewModel {
            lessonsInteractor.fetchLessons(categoryId, page, filter = filter)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(LoadingShowConsumer(this))
                .doFinally(LoadingHideAction(this))
                // On the main thread, as next and previous are: the loader sets the navigator and loads a lesson.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LessonPageLoader(this, page, direction), PageErrorConsumer(this))
        }
    }

    fun saveFontSize(fontSize: Int) {
        bindToViewModel {
            textResourceInteractor.loadContent(fontSize)
                .subscribeOn(Schedulers.io())
                .subscribe(PageIndexAction(this, fontSize), PageErrorConsumer(this))
        }
    }

    /** A text read to its end counts as viewed. */
    fun onToggle(lessonId: Int) = markLessonAsViewed(lessonId, lessonDisplayMode)

    fun setContents(contents: List<TextContentDomain>) {
        this.contents = contents
    }

    fun dispatchTextContent(textContent: TextContentDomain) = textContentLiveData.postSuccess(textContent)

    fun downloadContent() {
        bindToViewModel {
            downloadLessonInteractor.downloadLessonTextContent(contents)
                .doFinally { connectivityLossInteractor.stopListeningToConnectivityLoss() }
                .subscribe({}, ErrorHandler(this))
        }
    }

    fun cancelDownload() {
        bindToViewModel { downloadLessonInteractor.cancelDownload(lessonId).subscribe({}, ErrorHandler(this)) }
    }

    fun prepareDownload() {
        bindToViewModel {
            downloadLessonInteractor.observeDownloadLessonContentProgress(DownloadMode.TRANSCRIPTS_ONLY) { downloadProgress.value = it }
        }
        connectivityLossInteractor.listenToConnectivityLoss { handleError(it) }
    }

    fun clearProgress() = downloadProgress.postValue(0)

    fun handleError(error: Throwable) = handleError2(error)

    fun hideLoading() {
        loadingStatus.postValue(false)
        loadingShow.postValue(false)
    }
}
