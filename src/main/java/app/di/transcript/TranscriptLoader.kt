package app.di.transcript

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.SingleLiveEvent
import app.base.StateLiveData
import app.content.AudioContentDetailsDomain
import app.di.flow.AudioContentDispatcher
import app.domain.usecase.ConnectivityLossInteractor
import app.download.DownloadFileState
import app.download.DownloadMode
import app.download.audio.DownloadLessonInteractor
import app.error.AnotherDownloadInProgressError
import domain.error.NotEnoughSpaceError
import io.reactivex.disposables.CompositeDisposable
import app.di.flow.AudioStateConsumer
import app.di.flow.ConsumerCallback
import app.di.flow.PlainObserveErrorLogger
import app.di.flow.UnprocessedAudioFilter
import io.reactivex.android.schedulers.AndroidSchedulers

/** The owner that this screen's handlers name. */
typealias TranscriptFragment = TranscriptLoader

/** Shows the chosen track on the screen. */
fun StateLiveData<AudioContentDetailsDomain>.share(item: AudioContentDetailsDomain) = postSuccess(item)

/** Reports a lost connection to the given handler while a download runs. */
fun ConnectivityLossInteractor.subscribeOnLessonViewed(onError: (Throwable) -> Unit) = listenToConnectivityLoss(onError)

/**
 * The audio player screen: the track now playing and its playlist, whether it plays, and the
 * download of the lesson's audio with its progress and state.
 */
class TranscriptLoader(
    private val audioContentDispatcher: AudioContentDispatcher,
    private val downloadLessonInteractor: DownloadLessonInteractor,
    private val connectivityLossInteractor: ConnectivityLossInteractor
) : BaseViewModel() {

    val audioDetails = StateLiveData<AudioContentDetailsDomain>()
    val playlist = StateLiveData<List<AudioContentDetailsDomain>>()
    val isPlaying = MutableLiveData<Boolean>()
    val downloadProgress = MutableLiveData<Int>()
    val downloadState = MutableLiveData<DownloadFileState>()
    val notEnoughMemory = SingleLiveEvent<Boolean>()
    val anotherDownloadInProgress = SingleLiveEvent<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    /** Whether a track chosen here starts playing at once. */
    private var autoPlay = true

    private val downloadSubscriptions = CompositeDisposable()

    init {
        // Only parts without a transcript play on this screen; the dispatcher's empty first item
        // is no part.
        bindToViewModel {
            audioContentDispatcher.currentAudio
                .filter(UnprocessedAudioFilter)
                .filter { !it.hasNoId() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerCallback(AudioSelectedHandler(this)), PlainObserveErrorLogger)
        }
        bindToViewModel { audioContentDispatcher.observePlaylist(PlaylistItemsHandler(this)) }
        bindToViewModel { audioContentDispatcher.isAudioPlaying.subscribe(AudioStateConsumer(PlaybackStateHandler(this))) }
        bindToViewModel { downloadLessonInteractor.observeDownloadState(PlayerEventHandler(this)) }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    /** The track's download state; a download of its lesson still running is followed again. */
    fun loadLesson(lessonId: Int) {
        bindToViewModel {
            downloadLessonInteractor.getLessonContentCurrentDownloadState(lessonId, DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS)
                .subscribeBase(onSuccess = PlayerEventHandler(this))
        }
    }

    // The state under the names this screen's handlers read it by.
    val audioShareSource get() = audioDetails
    val loadingState get() = isLoading
    val playbackState get() = isPlaying
    val playlistState get() = playlist
    val lessonInteractor get() = connectivityLossInteractor

    fun handleError(error: Throwable) = handleError2(error)

    /** Drops the observers of an earlier download. */
    fun clearSubtitles() = downloadSubscriptions.clear()

    /** Follows the running download's progress. */
    fun startTranscriptObserving() {
        downloadSubscriptions.add(
            downloadLessonInteractor.observeDownloadLessonContentProgress(DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS) {
                downloadProgress.value = it
            })
    }

    /** Downloads the playlist, or the track alone when there is none. */
    fun downloadContent() {
        val audios = playlist.value?.data?.takeIf { it.isNotEmpty() }
            ?: audioDetails.value?.data?.let { listOf(it) } ?: return
        isLoading.value = true
        // Its start publishes the in-progress state, on which PlayerEventHandler follows the
        // progress and watches the connection.
        bindToViewModel {
            downloadLessonInteractor.downloadLessonAudioWithTranscriptContent(audios)
                .doFinally {
                    connectivityLossInteractor.stopListeningToConnectivityLoss()
                    isLoading.postValue(false)
                }
                .subscribeBase {}
        }
    }

    fun cancelDownload() {
        val audio = audioDetails.value?.data ?: return
        downloadSubscriptions.clear()
        bindToViewModel { downloadLessonInteractor.cancelDownload(audio.lessonId).subscribeBase {} }
    }

    override fun handleError2(error: Throwable) {
        when (error) {
            AnotherDownloadInProgressError -> anotherDownloadInProgress.postSuccess(true)
            NotEnoughSpaceError -> notEnoughMemory.postSuccess(true)
            else -> super.handleError2(error)
        }
        downloadSubscriptions.clear()
    }

    override fun onCleared() {
        connectivityLossInteractor.stopListeningToConnectivityLoss()
        downloadSubscriptions.dispose()
        super.onCleared()
    }
}
