package app.di.textcontent.factory

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.StateLiveData
import app.content.Language
import app.content.TextContentDomain
import app.content.TextContentType
import app.content.storage.ContentStorageImpl
import app.content.usecase.ContentFetcher
import app.data.repository.AudioContentRepository
import app.di.module.ReaderContract
import app.di.module.ReaderEventBus
import app.di.module.ReaderEventHandler
import app.di.module.context.FileUtils
import app.di.textcontent.LessonCallback
import app.di.textcontent.TranscriptInteractorImpl
import app.download.audio.FileDownloadHolder
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * One page of the text reader: the transcripts of the lesson in their languages, the one shown,
 * its read position, and the HTML-to-PDF conversion.
 */
class ContentPresenter(
    /** The transcript bus the content cells listen to. */
    val textContentDomain: LessonCallback,
    private val contentFetcher: ContentFetcher,
    private val fileDownloadHolder: FileDownloadHolder,
    lessonDisplayModeDispatcher: LessonDisplayModeDispatcher,
    /** The read position bus the HTML cells report to. */
    readerContract: ReaderContract,
    val fileUtils: FileUtils
) : BaseViewModel() {

    val transcriptsLiveData = StateLiveData<Pair<List<TextContentDomain>, Language>>()
    val currentTranscriptLiveData = StateLiveData<Pair<List<TextContentDomain>, Int>>()
    val transcriptListState = StateLiveData<Pair<List<TextContentDomain>, Int>>()
    val isPdfSharingEnabledLiveData = StateLiveData<Boolean>()
    val lessonDisplayModeLiveData = MutableLiveData<LessonDisplayMode>()

    var transcripts: List<TextContentDomain> = emptyList()
    var language = Language.UNKNOWN
    var currentPosition = 0
    private var lessonId = 0
    private var readStateSave: Disposable? = null

    private val transcriptBus get() = textContentDomain as TranscriptInteractorImpl

    /** The read position bus the HTML cells report to. */
    val transcriptInteractor = readerContract as ReaderEventBus

    init {
        bindToViewModel { lessonDisplayModeDispatcher.observeLessonDisplayMode(DisplayModeObserver(this)) }
        bindToViewModel { transcriptBus.observeTranscriptData(TranscriptListObserver(this)) }
        bindToViewModel { transcriptBus.pagerDecoratorSubject.subscribe(PagerDecoratorObserver(this)) }
        bindToViewModel {
            transcriptInteractor.events.subscribe(ReaderEventHandler<Unit>(ReadStateObserver(this)), StateErrorConsumer(this))
        }
    }

    fun setPdfSharingEnabled(isEnabled: Boolean) = isPdfSharingEnabledLiveData.postSuccess(isEnabled)

    fun setTranscripts(textContents: List<TextContentDomain>, lessonId: Int) {
        this.lessonId = lessonId
        try {
            TranscriptListConsumer(this).accept(textContents.toMutableList())
        } catch (e: Exception) {
            ListErrorConsumer(this).accept(e)
        }
    }

    fun submitTranscripts(transcripts: List<TextContentDomain>) {
        this.transcripts = transcripts
        transcriptsLiveData.postSuccess(transcripts to language)
    }

    fun setCurrentTranscript(transcript: TextContentDomain) {
        currentPosition = transcripts.indexOf(transcript).coerceAtLeast(0)
    }

    /** The page shown: the audio screens follow the transcript read here. */
    fun dispatchCurrentTranscript(transcript: TextContentDomain) {
        setCurrentTranscript(transcript)
        transcriptBus.dispatchCurrentTranscript(transcript)
    }

    fun dispatchLanguage(language: Language) {
        this.language = language
    }

    /** Keeps where the reader stopped in a transcript, so the page opens there again. */
    fun updateReadState(position: Int, textContentId: Int, percent: Double) {
        transcripts = transcripts.map {
            if (it.id == textContentId) it.copy(textHtmlReadPosition = position, textHtmlReadPercent = percent) else it
        }
        // Stored as the audio screen stores it. A newer position drops a save still on its way; leaving the page
        // doesn't, as the save isn't bound to the view model.
        val storage = (contentFetcher.contentRepository as AudioContentRepository).storage as ContentStorageImpl
        readStateSave?.dispose()
        readStateSave = storage.saveReadPosition(textContentId, lessonId, position, percent).subscribeBase {}
    }

    /**
     * After the storage permission: a PDF page with no local file gets its file fetched into the
     * cache, and the page at [textSize] (the PDF cell's position) is shown again with it; the HTML
     * cell of an HTML transcript writes it as a PDF at the given text size.
     */
    fun convertHtmlToPdf(textContent: TextContentDomain, textSize: Int) {
        if (textContent.textContentType == TextContentType.PDF) {
            bindToViewModel {
                fileDownloadHolder.downloadToCache(textContent)
                    .subscribeOn(Schedulers.io())
                    .subscribe(TranscriptUpdateConsumer(this, textContent, textSize), UpdateErrorConsumer(this))
            }
            return
        }
        transcriptBus.changeFontSizeSubject.onNext(textSize)
        transcriptBus.convertHtmlSubject.onNext(textContent.id)
    }

    fun showError(error: Throwable) = handleError2(error)
}
