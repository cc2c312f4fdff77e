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
    var autoPlay = true
        private set

    private val downloadSubscriptions = CompositeDisposable()

    init {
        bindToViewModel {
            audioContentDispatcher.observeAudio { audio ->
                audioDetails.postSuccess(audio)
                loadDownloadState(audio.lessonId)
            }
        }
        bindToViewModel {
            audioContentDispatcher.observePlaylist { if (it.isNotEmpty()) playlist.postSuccess(it) }
        }
        bindToViewModel { audioContentDispatcher.isAudioPlaying.subscribe { isPlaying.postValue(it) } }
        bindToViewModel { downloadLessonInteractor.observeDownloadState { downloadState.value = it } }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    private fun loadDownloadState(lessonId: Int) {
        bindToViewModel {
            downloadLessonInteractor.getLessonContentCurrentDownloadState(lessonId, DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS)
                .subscribeBase { downloadState.value = it }
        }
    }

    /** Downloads the playlist, or the track alone when there is none. */
    fun downloadContent() {
        val audios = playlist.value?.data?.takeIf { it.isNotEmpty() }
            ?: audioDetails.value?.data?.let { listOf(it) } ?: return
        downloadSubscriptions.add(
            downloadLessonInteractor.observeDownloadLessonContentProgress(DownloadMode.AUDIO_ONLY_OR_WITH_TRANSCRIPTS) {
                downloadProgress.value = it
            })
        isLoading.value = true
        bindToViewModel {
            downloadLessonInteractor.downloadLessonAudioWithTranscriptContent(audios)
                .doOnSubscribe { connectivityLossInteractor.listenToConnectivityLoss { handleError2(it) } }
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
        downloadSubscriptions.dispose()
        super.onCleared()
    }
}
