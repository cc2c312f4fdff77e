/*
 * Shows the favorite lessons from local storage, narrowed by the favorites filter, and writes
 * favourite and selection changes back. The current Filter is held in filters. It is mirrored into
 * filterState under FAVORITES on each update and on pause, and read back on resume. Each month
 * picked in the filters dispatcher goes through updateFilters, which stores the filter and reloads
 * the list. Loads and saves run inside bindToViewModel, so they last only as long as the view
 * model.
 */
package app.di.content

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.StateLiveData
import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import app.data.mapping.LessonListConverterMapper
import app.data.mapping.LessonStorageImpl
import app.di.provider.content.LessonDomainUseCase
import app.di.provider.content.LessonsUseCase
import app.di.provider.player.FilterState
import app.di.provider.player.LessonListBuilder
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcher
import app.domain.usecase.LessonsInteractor
import com.torrenix.domain.entity.filters.Filter

/**
 * The favorite lessons, filtered by the year and month picked in the filters drawer; toggling a
 * favorite updates the list in place.
 */
class ContentPresenter(
    val filtersDispatcher: FiltersDispatcher,
    private val lessonsInteractor: LessonsInteractor,
    private val getFilterDatesUseCase: LessonListBuilder,
    private val filterState: FilterState,
    private val saveLessonFavoriteStateUseCase: LessonDomainUseCase,
    private val favoritesUseCase: LessonsUseCase
) : BaseViewModel() {

    val lessonsLiveData = StateLiveData<List<LessonDomain>>()
    val lessonState = MutableLiveData<LessonDomain>()
    /**
     * Starts from the state saved for FAVORITES, so the list opens with the last filter used.
     */
    var filters: Filter = filterState.getFilter(FilterableCase.FAVORITES)

    init {
        bindToViewModel { filtersDispatcher.observeFilterYear(FilterableCase.FAVORITES, YearChangeListener(this)) }
        bindToViewModel {
            // The month is written into the shared Filter object itself, then handed to
            // updateFilters, which persists it and reloads.
            filtersDispatcher.observeFilterMonth(FilterableCase.FAVORITES) { month ->
                filters.month = month
                updateFilters(filters)
            }
        }
    }

    fun lessons() = lessonsLiveData
    fun lessonFavoriteChanged() = lessonState

    fun loadFavorites() {
        // Copied before subscribing, so a load keeps the filter it started with even if filters is
        // replaced while it runs.
        val filters = filters
        // The cast requires the repository's storage to be a LessonStorageImpl, whose dao and
        // filter this query uses.
        val storage = favoritesUseCase.lessonsRepository.storage as LessonStorageImpl
        bindToViewModel {
            storage.dao.getFavoriteLessons()
                .map(LessonListConverterMapper(storage))
                .map { LessonsDomain(storage.filterLessonsFor(it, filters)) }
                .subscribeBase(true, DayClickListener(this))
        }
    }

    /** The drawer's dates are those of the favorite lessons. */
    fun loadLessons(lessons: List<LessonDomain>) {
        bindToViewModel { getFilterDatesUseCase.buildLessons(lessons).subscribeBase(false, LessonItemListener(this)) }
    }

    fun updateFilters(filters: Filter) {
        // Assigned first because loadFavorites reads this.filters; in the other order the reload
        // would use the old filter.
        this.filters = filters
        filterState.setFilter(FilterableCase.FAVORITES, filters)
        loadFavorites()
    }

    fun toggleFavorite(lesson: LessonDomain) {
        val isFavorite = !lesson.isLessonFavorite
        bindToViewModel {
            saveLessonFavoriteStateUseCase.fetchLessons(lesson, isFavorite)
                .subscribeBase(false, UpdateFavoritesAction(this, lesson, isFavorite))
        }
    }

    /** Sets the lesson's favourite mark to the given state. */
    fun toggleLesson(lesson: LessonDomain, isFavorite: Boolean) {
        // Only a differing state reaches toggleFavorite, which inverts the mark. For a favorite
        // lesson, isFavorite true does nothing and false unmarks it.
        if (lesson.isLessonFavorite != isFavorite) toggleFavorite(lesson)
    }

    fun toggleItem(lesson: LessonDomain, isSelected: Boolean) = selectLesson(lesson, isSelected)

    /** Stores the lesson's selection; its favourite mark stays as it is. */
    fun selectLesson(lesson: LessonDomain, isSelected: Boolean) {
        lesson.isSelected = isSelected
        val storage = favoritesUseCase.lessonsRepository.storage as LessonStorageImpl
        bindToViewModel {
            // A loaded lesson whose id is zero is filtered out, and nothing is saved for it.
            storage.loadById(lesson.lessonId).filter { !it.isIdZero() }
                .flatMapCompletable { stored -> storage.save(stored.apply { this.isSelected = isSelected }) }
                .subscribeBase {}
        }
    }

    /** The lesson with this id becomes the one selected row, so the list opens on it again. */
    fun selectLesson(lessonId: Int) {
        // Writes every shown row: true for the matching id and false for the rest. With no list
        // loaded, nothing happens.
        lessonsLiveData.value?.data.orEmpty().forEach { selectLesson(it, it.lessonId == lessonId) }
    }

    /** While the favorites are shown, the drawer filters them. */
    fun resume() {
        filters = filterState.getFilter(FilterableCase.FAVORITES)
        filtersDispatcher.dispatchCurrentFilterableCase(FilterableCase.FAVORITES)
    }

    fun pause() {
        // Persists the filter so that resume reads it back.
        filterState.setFilter(FilterableCase.FAVORITES, filters)
    }

    fun refresh() = loadFavorites()
}
