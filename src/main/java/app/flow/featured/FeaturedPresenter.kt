package app.flow.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.Resource
import app.base.StateLiveData
import app.content.AudioContentDetailsDomain
import app.content.mapping.LessonDomain
import app.data.repository.DeviceDataRepository
import app.data.repository.LocalTokenOrFetchMapper
import app.di.flow.AudioContentDispatcher
import app.di.provider.content.LessonDomainUseCase
import app.domain.usecase.DeviceDataInteractor
import app.domain.usecase.FeaturedInteractor
import app.domain.usecase.PushDependencies
import app.domain.usecase.PushDeviceInfoMapper
import app.domain.usecase.PushRegistrationMapper
import app.flow.downloads.DownloadsItem
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import h.a.c.b.featured.MainVideoDomain
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The featured tab: the main video and the three lesson carousels from the server, the audio
 * to continue, the first-run message, and favourite changes made on a carousel's card.
 */
class FeaturedPresenter(
    private val featuredInteractor: FeaturedInteractor,
    private val deviceDataInteractor: DeviceDataInteractor,
    audioContentDispatcher: AudioContentDispatcher,
    lessonDisplayModeDispatcher: DownloadsItem,
    private val lessonDomainUseCase: LessonDomainUseCase
) : BaseViewModel() {

    val _mainVideo = MutableLiveData<MainVideoDomain>()
    val _recommended = MutableLiveData<List<LessonDomain>>()
    val _newest = MutableLiveData<List<LessonDomain>>()
    val _mostViewed = MutableLiveData<List<LessonDomain>>()
    val _lessonSort = MutableLiveData<Pair<LessonDomain, SortOrder>>()
    val _displayMode = MutableLiveData<LessonDisplayMode>()
    val _audioSelection = StateLiveData<AudioContentDetailsDomain>()
    val _loadingState = MutableLiveData<Resource<Unit>>()
    private val _showFirstTimeDialog = StateLiveData<Boolean>()

    val mainVideo: LiveData<MainVideoDomain> = _mainVideo
    val recommendedLessons: LiveData<List<LessonDomain>> = _recommended
    val newestLessons: LiveData<List<LessonDomain>> = _newest
    val mostViewedLessons: LiveData<List<LessonDomain>> = _mostViewed
    val lessonItemUpdate: LiveData<Pair<LessonDomain, SortOrder>> = _lessonSort
    val continueNewest: LiveData<Resource<AudioContentDetailsDomain>> = _audioSelection
    val showFirstTimeDialog: LiveData<Resource<Boolean>> = _showFirstTimeDialog

    private val deviceDataRepository get() = deviceDataInteractor.deviceDataRep as DeviceDataRepository

    init {
        bindToViewModel { audioContentDispatcher.observeAudio(AudioSelectHandler(this)) }
        bindToViewModel { audioContentDispatcher.isAudioPlaying.subscribe { ToggleHandler(this)(it) } }
        bindToViewModel { lessonDisplayModeDispatcher.observeLessonDisplayMode(DisplayModeChangeHandler(this)) }
        bindToViewModel {
            // A plain subscribe: the local reads leave the loading (no-internet) state to the server calls.
            deviceDataRepository.storage.isFirstTimeMessageViewed().subscribeOn(Schedulers.io()).subscribe { viewed -> _showFirstTimeDialog.postSuccess(!viewed) }
        }
    }

    /** Loads the main video and the three carousels. */
    fun update() = bindToViewModel {
        featuredInteractor.featuredRepository.loadFeaturedContent().subscribeBase(true, LessonStateHandler(this))
    }

    /**
     * Sends this device's push token (the stored one, else a new one from the push service) to
     * the server. It runs in the background: a failure is only logged.
     */
    fun fetchSeriesHash() = bindToViewModel {
        deviceDataRepository.storage.getPushToken()
            .flatMap(LocalTokenOrFetchMapper(deviceDataRepository))
            .map(PushDeviceInfoMapper)
            .flatMapCompletable { PushRegistrationMapper(PushDependencies(deviceDataRepository)).apply(it) as Completable }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Timber.w(it, "The device was not registered for pushes") })
    }

    fun dismissFirstTimeDialog() = bindToViewModel {
        deviceDataRepository.storage.markFirstTimeMessageViewed().subscribeOn(Schedulers.io()).subscribe { _showFirstTimeDialog.postSuccess(false) }
    }

    /** Saves the favourite flag, then updates the card in the carousel it was changed in. */
    fun updateLessonSelection(lesson: LessonDomain, isFavorite: Boolean, sortOrder: SortOrder) = bindToViewModel {
        lessonDomainUseCase.fetchLessons(lesson, isFavorite).subscribeBase(onComplete = LessonLoadAction(lesson, isFavorite, sortOrder, this))
    }
}
