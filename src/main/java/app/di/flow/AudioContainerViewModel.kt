/*
 * Drives the audio player screen by connecting an AudioNavigationInteractor to the shared audio
 * dispatcher and turning the interactor's subjects into LiveData for the view. The init block
 * subscribes once to three interactor streams, each observed on the main thread and tied to this
 * view model's lifetime. loadInitial sets the interactor's mode, ids, filter and page queue, adds
 * its subscriptions and starts the first load. The next and previous actions then move through the
 * playlist or lessons and disable the controls until another track arrives.
 */
package app.di.flow

import androidx.lifecycle.MutableLiveData
import app.base.BaseContentViewModel
import app.base.StateLiveData
import app.di.module.PageDirection
import app.audio.navigation.AudioNavigationInteractor
import app.audio.navigation.AudioSelectionHandler
import app.audio.navigation.PlaybackQueue
import app.audio.navigation.PlaybackReadyConsumer
import app.audio.navigation.PlaylistUpdater
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import app.flow.downloads.LessonDisplayModeDispatcherImpl
import app.content.AudioContentDetailsDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AudioContainerViewModel(
    private val audioNavigationInteractor: AudioNavigationInteractor,
    private val lessonDisplayModeDispatcher: LessonDisplayModeDispatcher
) : BaseContentViewModel() {

    val currentAudioTrack = StateLiveData<AudioContentDetailsDomain>()
    val hasTranscript = StateLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isNextPrevControlsEnabled = MutableLiveData<Boolean>()
    private var lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY

    init {
        // Each arriving audio item ends the loading state, re-enables next/previous and publishes
        // the track with its transcript flag. doFinally repeats the reset when the stream ends or
        // is disposed, so the controls are not left disabled.
        bindToViewModel {
            audioNavigationInteractor.connectionErrorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.value = false
                    isNextPrevControlsEnabled.postValue(true)
                }
                .subscribe { audio ->
                    isLoading.value = false
                    isNextPrevControlsEnabled.postValue(true)
                    currentAudioTrack.postSuccess(audio)
                    hasTranscript.postSuccess(audio.hasTranscript)
                }
        }

        bindToViewModel {
            audioNavigationInteractor.currentAudioTrackSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    loading.postValue(it)
                }
        }

        // Setting value rather than posting needs the main thread, which observeOn provides.
        bindToViewModel {
            audioNavigationInteractor.loadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isLoading.value = it
                }
        }
    }

    /**
     * Both dispatchers are cast to their Impl classes, so any other implementation throws
     * ClassCastException. Every subscription made here is added to the interactor's
     * subscriptionsDelegate, not to this view model.
     */
    fun loadInitial(
        categoryId: Int,
        lessonId: Int,
        currentPage: Int,
        filter: Filter?,
        lessonDisplayMode: LessonDisplayMode
    ) {
        (lessonDisplayModeDispatcher as LessonDisplayModeDispatcherImpl).modeSubject.onNext(lessonDisplayMode)
        // The comparison must happen before the interactor's mode is overwritten below. Only a
        // switch from REGULAR_ONLINE_ONLY to OFFLINE marks the interactor as loading; OFFLINE to
        // OFFLINE, for example, leaves it unchanged.
        if (audioNavigationInteractor.lessonDisplayMode == LessonDisplayMode.REGULAR_ONLINE_ONLY &&
            lessonDisplayMode == LessonDisplayMode.OFFLINE
        ) {
            audioNavigationInteractor.isLoading = true
        }
        audioNavigationInteractor.lessonDisplayMode = lessonDisplayMode
        (audioNavigationInteractor.audioContentDispatcher as AudioContentDispatcherImpl).observeAudio(
            AudioSelectionHandler(
                audioNavigationInteractor
            )
        ).addTo(audioNavigationInteractor.subscriptionsDelegate)

        val playlistDisposable =
            (audioNavigationInteractor.audioContentDispatcher as AudioContentDispatcherImpl)
                .observePlaylist(PlaylistUpdater(audioNavigationInteractor))
        playlistDisposable.addTo(audioNavigationInteractor.subscriptionsDelegate)

        val noInternetDisposable =
            audioNavigationInteractor.errorHandleDelegate.noInternetSubject.subscribe(
                PlaybackReadyConsumer(audioNavigationInteractor)
            )
        noInternetDisposable.addTo(audioNavigationInteractor.subscriptionsDelegate)

        // The ids, filter and page queue are assigned before the load request, which asks for
        // currentPage with PageDirection.CURRENT.
        audioNavigationInteractor.currentCategoryId = categoryId
        audioNavigationInteractor.filter = filter
        audioNavigationInteractor.currentLessonId = lessonId
        audioNavigationInteractor.navigationInsideCategoryDelegate =
            PlaybackQueue(currentPage, lessonId)
        audioNavigationInteractor.loadNextLessonWithFilter(
            categoryId,
            currentPage,
            PageDirection.CURRENT,
            false
        )
    }

    fun nextTrack() {
        audioNavigationInteractor.nextTrack()
        // Stays false until the audio handler in init posts true again.
        isNextPrevControlsEnabled.postValue(false)
    }

    /**
     * Steps back within the playlist when it can: at index 3 it plays entry 2. At index 0, or with
     * no playlist, it loads the previous lesson instead. The decrement works on a local copy, so
     * the interactor's currentPlaylistIndex is not changed here.
     */
    fun previousTrack() {
        if (audioNavigationInteractor.playlist != null) {

            val nextTrack: AudioContentDetailsDomain?
            var currentIndex = audioNavigationInteractor.currentPlaylistIndex

            if (currentIndex > 0) {
                nextTrack = audioNavigationInteractor.playlist!![--currentIndex]
                audioNavigationInteractor.observeAudioTrack(nextTrack)
            } else {
                audioNavigationInteractor.loadPreviousLesson(audioNavigationInteractor.currentCategoryId)
            }
        } else {
            audioNavigationInteractor.loadPreviousLesson(audioNavigationInteractor.currentCategoryId)
        }
        isNextPrevControlsEnabled.postValue(false)
    }

    /**
     * Retries the lesson load with the stored lesson and category ids.
     */
    fun onNoInternetRefresh() {
        audioNavigationInteractor.loadLessons(
            audioNavigationInteractor.currentLessonId,
            audioNavigationInteractor.currentCategoryId
        )
    }
}
