package app.di.search2

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.Resource
import app.base.SingleLiveEvent
import app.base.StateLiveData
import paging.PagedList
import app.di.lessons.LessonInteractor
import app.content.mapping.LessonDomain
import app.domain.usecase.SearchDependencies
import app.di.provider.content.LessonDomainUseCase

class SearchViewModel(
    private val searchUseCase: SearchDependencies,
    private val lessonInteractor: LessonInteractor,
    private val saveLessonFavoriteStateUseCase: LessonDomainUseCase
) : BaseViewModel() {

    /**
     * Filled by the lesson-viewed subscription in init for as long as this view model lives.
     */
    val viewedLessonIds: MutableSet<Int> = mutableSetOf()
    val lessonViewedIdsData = StateLiveData<Set<Int>>()

    val updatedFavoriteLesson = MutableLiveData<LessonDomain>()

    var page = 1
    var currentSearchKeyWord = ""
    /** Whether the last search has pages beyond the ones loaded. */
    var canLoadMore = false
    val isLoading = MutableLiveData<Boolean>()
    val lessons = SingleLiveEvent<PagedList<LessonDomain>>()
    val totalCountData = StateLiveData<Int>()

    init {
        bindToViewModel {
            lessonInteractor.subscribeOnLessonViewed(AddPageIndexAction(this))
        }
    }

    fun loadMore(isNextPageAction: Boolean) {
        searchLessonsByTitle(currentSearchKeyWord, isNextPageAction)
    }

    /**
     * A next page asks for the page after the last one loaded; a new search starts at page 1.
     */
    fun searchLessonsByTitle(keyWord: String, isNextPageAction: Boolean = true) {
        if (isNextPageAction) page++ else page = 1
        bindToViewModel {
            searchUseCase.searchLessons(keyWord, page)
                .doOnSubscribe {
                    isLoading.postValue(true)
                }
                .doOnTerminate {
                    isLoading.postValue(false)
                }
                .subscribeBase(true) {
                    lessons.value = Resource(
                        data = PagedList(
                            it.lessons,
                            currentPage = page
                        )
                    )
                    canLoadMore = page < it.lessonsMetaData.getPageCount()
                    totalCountData.postSuccess(it.lessonsMetaData.totalCount)

                    // The keyword is stored only on success, so loadMore repeats the last keyword
                    // that returned results.
                    currentSearchKeyWord = keyWord
                }
        }
    }

    fun saveLessonFavoriteState(lessonDomain: LessonDomain, isFavorite: Boolean) {
        bindToViewModel {
            saveLessonFavoriteStateUseCase.fetchLessons(lessonDomain, isFavorite)
                .subscribeBase {

                    // apply changes the caller's instance in place, so every holder of this object
                    // sees the new flag.
                    updatedFavoriteLesson.value = lessonDomain.apply {
                        isLessonFavorite = isFavorite
                    }
                }
        }
    }
}
