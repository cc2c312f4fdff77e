package app.di.library

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.StateLiveData
import app.content.AudioContentDetailsDomain
import app.di.flow.AudioContentDispatcher
import app.di.tabs.FiltersDispatcher
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import h.a.c.b.category.CategoryDomain

/**
 * The "my choices" screen: the track now playing, the display mode, and the filters drawer of the
 * favorites and downloads lists.
 */
class LibraryViewModel(
    private val audioContentDispatcher: AudioContentDispatcher,
    private val filtersDispatcher: FiltersDispatcher,
    lessonDisplayModeDispatcher: LessonDisplayModeDispatcher
) : BaseViewModel() {

    val currentTrack = StateLiveData<AudioContentDetailsDomain>()
    val displayMode = MutableLiveData<LessonDisplayMode>()
    val categories = MutableLiveData<List<CategoryDomain>>()

    init {
        bindToViewModel { audioContentDispatcher.observeAudio { currentTrack.postSuccess(it) } }
        bindToViewModel { lessonDisplayModeDispatcher.observeLessonDisplayMode(ChoicesDisplayModeObserver(this)) }
    }

    /** Shows the track in the now-playing bar. */
    fun select(audio: AudioContentDetailsDomain) = currentTrack.postSuccess(audio)

    fun onFiltersClicked() {
        filtersDispatcher.filtersMenuState.onNext(true)
    }

    /** The drawer closes when the screen goes away. */
    fun onStopped() {
        filtersDispatcher.filtersMenuState.onNext(false)
    }
}
