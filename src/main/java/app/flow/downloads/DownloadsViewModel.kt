/*
 * Loads the downloaded lessons from the file storage, converts and filters them by the current
 * Filter, and posts them to lessons. Year changes from FiltersDispatcher reset the month and
 * reload the list. A load covering all years also builds the filter dates and sends them back to
 * the dispatcher. Deleting resets the lesson's stored flags and then runs LogIndexCallable. Saving
 * a favorite posts the updated lesson. Two pieces of state are shared across calls. filter is
 * replaced by getFilterState and changed in place by the year observer. selectedLessonId decides
 * which lesson is flagged as selected on each load.
 */
package app.flow.downloads

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.Resource
import app.base.SingleLiveEvent
import app.data.mapping.FilteredListMapper
import app.data.mapping.FlagResetter
import app.data.mapping.LessonListConverterMapper
import app.data.mapping.LessonStorageImpl
import app.data.repository.FileStorageRepository
import h.a.c.b.filter.FilterOption
import app.content.mapping.LessonDomain
import app.domain.usecase.GetLessonsInteractor
import app.domain.usecase.downloads.DeleteDownloadedLessonUseCase
import app.domain.usecase.downloads.GetDownloadedLessonsUseCase
import app.download.audio.LogIndexCallable
import app.domain.usecase.favorites.SaveLessonFavoriteStateUseCase
import app.domain.usecase.filter.GetFilterDatesUseCase
import app.domain.usecase.filter.PreserveFilterStateInteractor
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcher
import com.torrenix.domain.entity.filters.Filter

class DownloadsViewModel(
    private val getDownloadedLessonsUseCase: GetDownloadedLessonsUseCase,
    private val getLessonsInteractor: GetLessonsInteractor,
    private val getFilterDatesUseCase: GetFilterDatesUseCase,
    private val filtersDispatcher: FiltersDispatcher,
    private val preserveFilterStateInteractor: PreserveFilterStateInteractor,
    private val deleteDownloadedLessonUseCase: DeleteDownloadedLessonUseCase,
    private val saveLessonFavoriteStateUseCase: SaveLessonFavoriteStateUseCase
) : BaseViewModel() {

    /**
     * A default Filter until getFilterState loads the saved DOWNLOADS filter. saveFilterState
     * writes this same object back.
     */
    private var filter: Filter = Filter()

    val lessons = SingleLiveEvent<List<LessonDomain>>()

    val deleteDownloadedLesson = MutableLiveData<LessonDomain>()

    val updatedFavoriteLesson = MutableLiveData<LessonDomain>()

    /**
     * Announces DOWNLOADS as the current filterable case before subscribing to its year changes.
     * The subscription is tied to the view model through bindToViewModel.
     */
    init {
        dispatchCurrentFilterCase()

        bindToViewModel {
            filtersDispatcher.observeFilterYear(FilterableCase.DOWNLOADS) { newYear ->
                if (newYear != filter.year) {
                    filter.year = newYear
                    filter.month = FilterOption.FilterOptionAllDates()
                    getDownloadedLessons(filter)
                }
            }
        }
    }

    fun dispatchCurrentFilterCase() {
        filtersDispatcher.dispatchCurrentFilterableCase(FilterableCase.DOWNLOADS)
    }

    fun getFilterState() {
        filter = preserveFilterStateInteractor.getFilter(useCase = FilterableCase.DOWNLOADS)
        getDownloadedLessons(filter = filter)
    }

    fun saveFilterState() {
        preserveFilterStateInteractor.setFilter(useCase = FilterableCase.DOWNLOADS, filter = filter)
    }

    /**
     * Both casts throw ClassCastException unless the repository is a FileStorageRepository whose
     * storage is a LessonStorageImpl. The steps run in order: load the rows, convert them with the
     * storage, filter by the given filter, then flag the selected lesson.
     */
    private fun getDownloadedLessons(filter: Filter) {
        bindToViewModel {
            val storage = (getDownloadedLessonsUseCase.downloadsRepository as FileStorageRepository)
                .storage as LessonStorageImpl
            storage.dao
                .loadDownloadedLessons()
                .map(LessonListConverterMapper(lessonStorage = storage))
                .map(
                    FilteredListMapper<List<LessonDomain>, List<LessonDomain>>(
                        mapper = storage,
                        filter = filter
                    )
                )
                .doOnSuccess { list -> list.forEach { it.isSelected = it.lessonId == selectedLessonId } }
                .subscribeBase {
                    lessons.value = Resource(data = it)
                    // Filter dates are rebuilt only when the year is all dates, so they come from
                    // the full list rather than one year's subset.
                    if (filter.year is FilterOption.FilterOptionAllDates) {
                        getFilterDates(lessons = it)
                    }
                }
        }
    }

    private fun getFilterDates(lessons: List<LessonDomain>) {
        bindToViewModel {
            getFilterDatesUseCase.buildLessons(lessons = lessons)
                .subscribeBase {
                    filtersDispatcher.dispatchFiltersDates(it)
                }
        }
    }

    /**
     * The lesson's stored row is loaded by id and its flags are reset, and only then does
     * LogIndexCallable run. The lesson is posted to deleteDownloadedLesson only after both steps
     * complete.
     */
    fun deleteDownloadedLesson(lesson: LessonDomain) {
        bindToViewModel {
            val storage = (deleteDownloadedLessonUseCase.downloadsRepository as FileStorageRepository)
                .storage as LessonStorageImpl
            storage.dao
                .loadById(lesson.lessonId)
                .flatMapCompletable { FlagResetter(mapper = storage).apply(it) as io.reactivex.Completable }
                .andThen(io.reactivex.Completable.fromCallable(LogIndexCallable(deleteDownloadedLessonUseCase, lesson.lessonId)))
                .subscribeBase {
                    deleteDownloadedLesson.value = lesson
                }
        }
    }

    fun saveLessonFavoriteState(lessonDomain: LessonDomain, isFavorite: Boolean) {
        bindToViewModel {
            saveLessonFavoriteStateUseCase.fetchLessons(
                mock = lessonDomain,
                isFavorite = isFavorite
            ).subscribeBase {
                // The flag is set on the passed object only after the save finishes, and that same
                // instance is posted.
                lessonDomain.isLessonFavorite = isFavorite
                updatedFavoriteLesson.value = lessonDomain
            }
        }
    }

    fun saveLessonSelectedState(lessonDomain: LessonDomain, isSelected: Boolean) {
        bindToViewModel {
            // The selected flag goes into updateLesson's isFavorite parameter, and the completion
            // is not observed.
            getLessonsInteractor.updateLesson(lesson = lessonDomain, isFavorite = isSelected).subscribeBase {}
        }
    }

    /** The lesson checked in the list; a reloaded list comes with it flagged as selected. */
    private var selectedLessonId = -1

    /**
     * Exposes the same LiveData instance as deleteDownloadedLesson.
     */
    val deleteDownloadedLessonResult: MutableLiveData<LessonDomain> get() = deleteDownloadedLesson

    fun loadFilterState() = getFilterState()

    fun dispatchFilterCase() = dispatchCurrentFilterCase()

    fun deleteLesson(lesson: LessonDomain) = deleteDownloadedLesson(lesson)

    /** Runs the action, then onDone. */
    fun dispatchAction(action: Action, onDone: () -> Unit) {
        // Recording the id does not reload the list. The new selection is applied on the next
        // getDownloadedLessons. onDone runs synchronously afterwards.
        when (action) {
            is Action.DispatchNewState -> selectedLessonId = action.lesson.lessonId
        }
        onDone()
    }

    sealed class Action {
        /** The lesson became the checked one. */
        class DispatchNewState(val lesson: LessonDomain) : Action()
    }
}
