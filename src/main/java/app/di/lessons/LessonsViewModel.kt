package app.di.lessons

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.StateLiveData
import app.content.AudioContentDetailsDomain
import app.content.ContentType
import app.content.mapping.LessonDomain
import app.di.flow.AudioContentDispatcher
import app.di.provider.content.LessonDomainUseCase
import app.di.provider.player.FilterRepositoryWrapper
import app.di.provider.player.LessonListBuilder
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcher
import app.domain.usecase.LessonsInteractor
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import h.a.c.b.filter.FilterOption
import h.a.c.b.filter.FilterQualityOption
import h.a.c.b.filter.FilterTagDomain
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import paging.PagedList

/**
 * The lessons of one category, page by page, with the quality, date and tag filters, the track
 * now playing and the lessons viewed meanwhile.
 */
class LessonsViewModel(
    private val getLessonsUseCase: LessonsInteractor,
    val getFilterDatesUseCase: LessonListBuilder,
    audioContentDispatcher: AudioContentDispatcher,
    lessonInteractor: LessonInteractor,
    val filtersDispatcher: FiltersDispatcher,
    val getFilterTagsUseCase: FilterRepositoryWrapper,
    lessonDisplayModeDispatcher: LessonDisplayModeDispatcher,
    private val saveLessonFavoriteStateUseCase: LessonDomainUseCase
) : BaseViewModel() {

    private val isLoadingData = MutableLiveData<Boolean>()
    /** The pages of lessons. */
    private val lessonPages = StateLiveData<PagedList<LessonDomain>>()
    private val noMoreItemsData = MutableLiveData<Boolean>()
    /** The track now playing. */
    private val currentTrack = StateLiveData<AudioContentDetailsDomain>()
    private val lessonViewedIds = StateLiveData<Set<Int>>()
    private val updatedFavorite = MutableLiveData<LessonDomain>()
    private val viewedLessonIds = mutableSetOf<Int>()

    val filterHolder = MutableLiveData<Filter>()
    val lessonDisplayMode = MutableLiveData<LessonDisplayMode>()
    /** The next page to load. */
    var page = 1
    private var categoryId = 0
    private var categoryPriority: List<ContentType> = emptyList()
    /** The page on its way; a reload drops it, so a page of the filter before can't land after. */
    private var pageLoad: Disposable? = null

    init {
        bindToViewModel { audioContentDispatcher.observeAudio { currentTrack.postSuccess(it) } }
        bindToViewModel { lessonDisplayModeDispatcher.observeLessonDisplayMode(DisplayModeSetter(this)) }
        bindToViewModel {
            lessonInteractor.subscribeOnLessonViewed {
                viewedLessonIds.add(it)
                lessonViewedIds.postSuccess(viewedLessonIds)
            }
        }
        // A year or month picked in the drawer while the lessons are shown reloads them.
        bindToViewModel {
            filtersDispatcher.observeFilterYear(FilterableCase.LESSONS) { year ->
                filterHolder.value?.let {
                    it.year = year
                    it.month = FilterOption.FilterOptionAllDates()
                    filterHolder.value = it
                }
                loadInitial(categoryId, categoryPriority)
            }
        }
        bindToViewModel {
            filtersDispatcher.observeFilterMonth(FilterableCase.LESSONS) { month ->
                filterHolder.value?.let {
                    it.month = month
                    filterHolder.value = it
                }
                loadInitial(categoryId, categoryPriority)
            }
        }
    }

    fun isLoading() = isLoadingData
    fun currentAudioTrack() = lessonPages
    fun isNoMoreItemsToLoad() = noMoreItemsData
    fun lessons() = currentTrack
    fun lessonViewedIdsData() = lessonViewedIds
    fun filter() = filterHolder
    fun updatedFavoriteLesson() = updatedFavorite

    fun setup(categoryId: Int, categoryPriority: List<ContentType>, filterQuality: FilterQualityOption) {
        filtersDispatcher.dispatchCurrentFilterableCase(FilterableCase.LESSONS)
        filterHolder.value = Filter().apply { quality = filterQuality }
        bindToViewModel(FilterItemsLoader(this, categoryId))
        loadInitial(categoryId, categoryPriority)
    }

    /** Loads the first page again. */
    fun loadInitial(categoryId: Int, categoryPriority: List<ContentType>) {
        pageLoad?.dispose()
        page = 1
        noMoreItemsData.value = false
        getLessonsByCategory(categoryId, categoryPriority)
    }

    /** The server's name of a content priority, which the repository converts back. */
    private fun priorityName(type: ContentType) = if (type == ContentType.TRANSCRIPT) "transcript_book" else type.name.lowercase()

    fun getLessonsByCategory(categoryId: Int, categoryPriority: List<ContentType>) {
        this.categoryId = categoryId
        this.categoryPriority = categoryPriority
        bindToViewModel {
            getLessonsUseCase.fetchLessons(categoryId, page, categoryPriority.map(::priorityName), filterHolder.value)
                .doOnSubscribe(FilterLoadObserver(this))
                .doFinally(HideLoadingAction(this))
                .subscribeBase(true, PageLoadedHandler(this)).also { pageLoad = it }
        }
    }

    /** Sends the category's dates to the filters drawer. */
    fun getFilterDates() {
        bindToViewModel(FilterDataLoader(this, categoryId))
    }

    /** The tags checked in the tags view filter the lessons, from the first page. */
    fun applyFilterTags(tags: List<Any?>) {
        filterHolder.value?.let {
            it.tags = tags.filterIsInstance<FilterTagDomain>()
            filterHolder.value = it
        }
        loadInitial(categoryId, categoryPriority)
    }

    /** Drops the date filter and unchecks the tags, keeps the quality, and loads from the first page. */
    fun resetFilters() {
        filterHolder.value = Filter().apply {
            filterHolder.value?.let { old -> quality = old.quality; tags = old.tags.map { it.copy(selected = false) } }
        }
        loadInitial(categoryId, categoryPriority)
    }

    fun saveLessonFavoriteState(lesson: LessonDomain, isFavorite: Boolean) {
        bindToViewModel {
            saveLessonFavoriteStateUseCase.fetchLessons(lesson, isFavorite)
                .subscribeBase(false, UpdateLessonAction(this, lesson, isFavorite))
        }
    }

    /** A row's selection is stored on the stored lesson, which keeps its other flags. */
    fun saveLessonSelectedState(lesson: LessonDomain, isSelected: Boolean) {
        val storage = getLessonsUseCase.lessonsRepository.storage
        bindToViewModel {
            storage.loadById(lesson.lessonId).filter { !it.isIdZero() }
                .flatMapCompletable { stored -> storage.save(stored.apply { this.isSelected = isSelected }) }
                .subscribeBase {}
        }
    }

    fun <T : Any> subscribeBase(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
        single.subscribeBase(false, onSuccess)
}
