/*
 * Runs paged lesson searches and saves favorite state for a search screen. Each search request
 * uses the shared page counter and publishes the lessons as a paged list, the total count and a
 * loading flag; loadMore, searchLessonsByTitle and canLoadMore all read or move that counter.
 */
package app.di.search2

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.Resource
import app.base.SingleLiveEvent
import app.base.StateLiveData
import paging.PagedList
import app.di.lessons.LessonInteractor
import app.content.mapping.LessonDomain
import app.domain.usecase.SearchDependencies as SearchUseCase
import app.di.provider.content.LessonDomainUseCase as SaveLessonFavoriteStateUseCase
import app.content.mapping.LessonsMetaData

class SearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val lessonInteractor: LessonInteractor,
    private val saveLessonFavoriteStateUseCase: SaveLessonFavoriteStateUseCase
) : BaseViewModel() {

    val viewedLessonIds: MutableSet<Int> = mutableSetOf()
    val lessonViewedIdsData = StateLiveData<Set<Int>>()

    val updatedFavoriteLesson = MutableLiveData<LessonDomain>()

    /**
     * Page sent with the next request, starting at 1; callers move it before searching, and a
     * failed next-page request steps it back.
     */
    var page = 1
    /**
     * Set only after a search succeeds, so loadMore continues the last search that succeeded.
     */
    var currentSearchKeyWord = ""
    val isLoading = MutableLiveData<Boolean>()
    val lessons = SingleLiveEvent<PagedList<LessonDomain>>()
    val totalCountData = StateLiveData<Int>()

    init {
        bindToViewModel {
            lessonInteractor.subscribeOnLessonViewed {
                // Each viewed-lesson event is handed to an AddPageIndexAction built on this view
                // model.
                AddPageIndexAction(this)(it)
            }
        }
    }

    fun loadMore(isNextPageAction: Boolean) {
        page++
        searchLesson(currentSearchKeyWord, isNextPageAction)
    }

    fun searchLesson(keyWord: String, isNextPageAction: Boolean) {
        bindToViewModel {
            searchUseCase.searchRepository.searchLessons(keyWord, page)
                .doOnSubscribe {
                    isLoading.postValue(true)
                }
                .doOnTerminate {
                    isLoading.postValue(false)
                }
                .doOnError {
                    // Undoes the caller's advance: for example, loadMore moves page 2 to 3, and an
                    // error returns it to 2, so a retry asks for the same page.
                    if (isNextPageAction) page--
                }
                .subscribeBase(true) {
                    lessons.value = Resource(
                        data = PagedList(
                            it.lessons,
                            currentPage = page
                        )
                    )
                    totalCountData.postSuccess(it.lessonsMetaData.totalCount)

                    currentSearchKeyWord = keyWord
                    // After a new search the counter returns to 1 whatever page was requested, so
                    // the next loadMore asks for page 2.
                    if (isNextPageAction.not()) {
                        page = 1
                    }
                }
        }
    }

    fun saveLessonFavoriteState(lessonDomain: LessonDomain, isFavorite: Boolean) {
        bindToViewModel {
            saveLessonFavoriteStateUseCase.fetchLessons(lessonDomain, isFavorite)
                .subscribeBase {

                    // The passed lesson is changed in place before being published, so other
                    // holders of that object see the new favorite flag.
                    updatedFavoriteLesson.value = lessonDomain.apply {
                        isLessonFavorite = isFavorite
                    }
                }
        }
    }

    /** Whether the last search has pages beyond the ones loaded. */
    val canLoadMore get() = page < LessonsMetaData(totalCountData.value?.data ?: 0).getPageCount()

    /**
     * A next page asks for the page after the last one loaded; a new search starts at page 1.
     */
    fun searchLessonsByTitle(keyWord: String, isNextPageAction: Boolean = true) {
        if (isNextPageAction) page++ else page = 1
        searchLesson(keyWord, isNextPageAction)
    }
}
