/*
 * Drives the audio transcript screen. On creation it subscribes to the lesson display mode, the
 * current audio track, the playlist and the current transcript, all bound to the view model's
 * lifetime. Each new current track is posted to currentAudioTrack, clears the loading flag, and
 * starts loading that track's transcript and its download state. Downloading, font size changes
 * and saving the read position are started from the UI. Download state and progress observers live
 * in their own composite, which is cleared when a download fails and in onCleared.
 */
package app.audio.transcript

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.StateLiveData
import com.torrenix.app.base.util.rx.SubscriptionsHolderDelegate
import app.content.storage.ContentStorageImpl
import app.data.repository.AudioContentRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.util.applySchedulers
import app.di.flow.AudioActionForwarder
import app.di.flow.AudioContentDispatcher
import app.di.flow.AudioTranscriptFilter
import app.di.flow.TranscriptObserveErrorLogger
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import com.torrenix.app.flow.textcontent.TranscriptInteractor
import app.di.textcontent.TranscriptInteractorImpl
import app.content.AudioContentDetailsDomain
import app.content.TextContentDomain
import com.torrenix.domain.entity.downloads.DownloadFileState
import app.download.DownloadMode
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import app.error.NoNetworkError
import app.error.UnknownFailure
import app.domain.usecase.ConnectivityLossInteractor as ListenToConnectivityLossInteractor
import app.content.usecase.AudioListFinder
import app.content.usecase.LessonRepositories as GetAudioTextContentUseCase
import app.content.usecase.ContentFetcher as TextContentInteractor
import app.download.audio.DownloadLessonInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AudioTranscriptViewModel(

    private val audioContentDispatcher: AudioContentDispatcher,
    private val getAudioTextContentUseCase: GetAudioTextContentUseCase,
    val transcriptInteractor: TranscriptInteractor,
    private val textContentInteractor: TextContentInteractor,
    private val listenToConnectivityLossInteractor: ListenToConnectivityLossInteractor,
    private val downloadLessonInteractor: DownloadLessonInteractor,
    private val lessonDisplayModeDispatcher: LessonDisplayModeDispatcher
) : BaseViewModel() {

    val currentAudioTrack = StateLiveData<AudioContentDetailsDomain>()

    val playlist = StateLiveData<List<AudioContentDetailsDomain>>()

    val transcript = StateLiveData<TextContentDomain>()

    val currentFontSize = StateLiveData<Int>()

    val isAudioLoading = MutableLiveData<Boolean>()

    val fileDownloadState = MutableLiveData<DownloadFileState>()

    val fileDownloadProgress = MutableLiveData<Int>()

    val showAnotherDownloadInProgressError = MutableLiveData<Boolean>()

    val showNotEnoughMemoryError = MutableLiveData<Boolean>()

    /**
     * Kept apart from the view model's bound subscriptions so download observers can be dropped
     * after a failed download without ending the screen's other streams; it is created on first
     * use.
     */
    private val downloadSubscriptions by lazy { CompositeDisposable() }

    /**
     * Stays OFFLINE until the dispatcher's first update through LessonDisplayModeSetter, so a
     * track that arrives before that update loads its transcript the offline way.
     */
    internal var lessonDisplayMode = LessonDisplayMode.OFFLINE

    init {

        // The setter only stores the mode; a later change does not reload the transcript of a
        // track that is already shown.
        addSubscription {
            lessonDisplayModeDispatcher.observeLessonDisplayMode(LessonDisplayModeSetter(owner = this))
        }

        addSubscription {
            // Only items that pass AudioTranscriptFilter reach the handler, and they are delivered
            // on the main thread.
            audioContentDispatcher.currentAudio
                .filter(AudioTranscriptFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    AudioActionForwarder {
                        currentAudioTrack.postSuccess(it)
                        isAudioLoading.postValue(false)

                        // Uses the display mode as it is at this moment, so the same track
                        // switched to another mode keeps its transcript until a new track arrives.
                        getAudioTextContent(it.lessonId, it.contentId, lessonDisplayMode)
                        // Each incoming track starts a new one-shot state query, and its result
                        // goes to PlaybackStateHandler.
                        getLessonAudioContentDownloadState(it.lessonId)

                    },
                    TranscriptObserveErrorLogger
                )
        }

        addSubscription {
            audioContentDispatcher.observePlaylist(ResultListHandler(owner = this))
        }

        addSubscription {
            transcriptInteractor.observeCurrentTranscript(
                LessonProgressHandler(this)
            )
        }

        (transcriptInteractor as TranscriptInteractorImpl).pagerDecoratorSubject.onNext(false)
    }

    fun cancelDownload() {
        // Does nothing until a track has loaded, because either value or its data is still null.
        val downloadable = currentAudioTrack.value?.data
        if (downloadable != null) downloadLessonInteractor.cancelDownload(downloadable.lessonId).subscribeBase {}
    }

    @SuppressLint("CheckResult")
    fun downloadContent() {

        // Takes the playlist if it has any items, otherwise the current track alone, otherwise
        // nothing. For example, a 3-item playlist gives all 3, while an empty playlist with one
        // loaded track gives a list holding just that track.
        val list = playlist.value?.data?.takeIf { it.isNotEmpty() }
            ?: currentAudioTrack.value?.data?.let { listOf(it) } ?: emptyList()

        // Each call adds another state observer and another progress observer; they are removed
        // only when a download fails or in onCleared.
        downloadSubscriptions.addDisposable(
            downloadLessonInteractor.observeDownloadState {
                fileDownloadState.value = it
            })

        downloadSubscriptions.addDisposable(
            downloadLessonInteractor.observeDownloadProgress(DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS) {
                fileDownloadProgress.value = it
            })

        // Connectivity loss is watched from subscription until the download ends; doFinally stops
        // the watch on completion, on error or on disposal. On error, the two shared failure
        // instances set their UI flags, any other error goes to handleError, and in every case the
        // download observers are cleared.
        downloadLessonInteractor.downloadFile(list)
            .doOnSubscribe {
                listenToConnectivityLossInteractor.listenToConnectivityLoss { handleError(it) }
            }
            .doFinally {
                listenToConnectivityLossInteractor.stopListeningToConnectivityLoss()
            }
            .applySchedulers()
            .subscribeBy(
                onError = {
                    when (it) {
                        NoNetworkError.instance -> showNotEnoughMemoryError.postValue(true)
                        UnknownFailure.instance -> showAnotherDownloadInProgressError.postValue(true)
                        else -> handleError(it)
                    }
                    downloadSubscriptions.clear()
                },
                onComplete = {}
            )
    }

    /** Errors of the helpers that load for this screen go the way of its own errors. */
    fun handleError(error: Throwable) = handleError2(error)

    /**
     * Only makes the base implementation public; all the handling stays in BaseViewModel.
     */
    public override fun handleError2(error: Throwable) = super.handleError2(error)

    /**
     * Ties the disposable to the view model's lifetime through bindToViewModel, unlike the
     * observers in downloadSubscriptions.
     */
    private fun addSubscription(subscriber: () -> Disposable) = bindToViewModel(subscriber)

    private fun CompositeDisposable.addDisposable(disposable: Disposable) = add(disposable)

    override fun onCleared() {
        // Download observers are disposed before the base class clears its own subscriptions.
        downloadSubscriptions.clear()
        super.onCleared()
    }

    fun observeDownloadState() {
        // Added to downloadSubscriptions, so it is dropped by the same clears as the observers
        // that downloadContent adds.
        downloadSubscriptions.addDisposable(downloadLessonInteractor.observeDownloadState {
            fileDownloadState.value = it
        })
    }

    private fun observeDownloadProgress() {
        downloadSubscriptions.addDisposable(downloadLessonInteractor.observeDownloadProgress(DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS) {
            fileDownloadProgress.value = it
        })
    }

    private fun getLessonAudioContentDownloadState(lessonId: Int) {
        addSubscription {
            downloadLessonInteractor.getLessonContentCurrentDownloadState(lessonId, DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS)
                .subscribeBase(onSuccess = PlaybackStateHandler(owner = this))
        }

    }

    /**
     * Loads on the io scheduler and delivers on the main thread. The result goes to
     * IndexUpdateAction together with the same fontSize, and failures go to ErrorConsumer.
     */
    fun saveTextContentFontSize(fontSize: Int) {
        addSubscription {
            textContentInteractor.loadContent(fontSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IndexUpdateAction(owner = this, fontSize = fontSize),
                    ErrorConsumer(owner = this)
                )
        }
    }

    /** Keeps where the transcript was read to, so it opens there again. */
    fun saveProgress(transcript: TextContentDomain) {
        // These casts require the repository to be an AudioContentRepository whose storage is a
        // ContentStorageImpl.
        val storage = (getAudioTextContentUseCase.contentRepository as AudioContentRepository).storage as ContentStorageImpl
        bindToViewModel {
            // A missing read position is stored as 0 and a missing percent as 0.0, which is the
            // start of the text.
            storage.saveReadPosition(transcript.id, transcript.lessonId, transcript.textHtmlReadPosition ?: 0, transcript.textHtmlReadPercent ?: 0.0)
                .subscribeBase {}
        }
    }

    /**
     * Only emits onto the interactor's subject; nothing here loads or saves content, unlike
     * saveTextContentFontSize.
     */
    fun dispatchFontSizeChangeAction(fontSize: Int) {
        (transcriptInteractor as TranscriptInteractorImpl).changeFontSizeSubject.onNext(fontSize)
    }

    private fun getAudioTextContent(lessonId: Int, audioContentId: Int, lessonDisplayMode: LessonDisplayMode) {
        addSubscription {
            // In OFFLINE mode it reads the content list for this lesson and audio item. Any other
            // mode fetches the lessons and picks the item with AudioListFinder(audioContentId),
            // and both paths end in TranscriptHandler.
            val listSource = if (lessonDisplayMode == LessonDisplayMode.OFFLINE) {
                getAudioTextContentUseCase.contentRepository.loadContentList(
                    lessonId, audioContentId
                )
            } else {
                getAudioTextContentUseCase.lessonsRepository.getLessons(lessonId)
                    .map(AudioListFinder(audioContentId))
            }

            listSource.subscribeBase(
                onSuccess = TranscriptHandler(owner = this)
            )

        }
    }
}
