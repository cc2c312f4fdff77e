package app.downloads.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.Resource
import app.base.SingleLiveEvent
import app.content.mapping.LessonDomain
import app.data.repository.LessonsRepositoryImpl
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcher
import app.di.tabs.MenuStateConsumer
import app.domain.usecase.LessonsInteractor
import app.domain.usecase.PushDependencies
import app.push.model.PushData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The main activity's state: the filters drawer (open or closed, and for which list) from the
 * filters dispatcher, and the lesson of a push notification, loaded to be opened.
 */
class Presenter(
    private val lessonsInteractor: LessonsInteractor,
    lessonFiltersDispatcher: FiltersDispatcher,
    private val pushDependencies: PushDependencies
) : BaseViewModel() {

    internal val drawerStateEvent = SingleLiveEvent<Boolean>()
    internal val lessonFiltersEvent = SingleLiveEvent<FilterableCase>()
    internal val pushOnCreateData = MutableLiveData<Pair<PushData, LessonDomain>>()
    internal val pushOnNewIntentData = MutableLiveData<Pair<PushData, LessonDomain>>()
    internal val errorDialogData = MutableLiveData<Boolean>()

    init {
        bindToViewModel { lessonFiltersDispatcher.filtersMenuState.subscribe(MenuStateConsumer(SwitchStateListener(this))) }
        bindToViewModel { lessonFiltersDispatcher.observeCurrentFilterableCase(ItemSelectedHandler(this)) }
    }

    fun drawerState(): LiveData<Resource<Boolean>> = drawerStateEvent

    fun lessonFilters(): LiveData<Resource<FilterableCase>> = lessonFiltersEvent

    fun pushOnCreate(): LiveData<Pair<PushData, LessonDomain>> = pushOnCreateData

    fun pushOnNewIntent(): LiveData<Pair<PushData, LessonDomain>> = pushOnNewIntentData

    /** True when a pushed lesson no longer exists. */
    fun errorDialog(): LiveData<Boolean> = errorDialogData

    /**
     * Loads the pushed lesson; it is then opened from the first tab at start, or from the tab
     * shown for a push that arrives while the app runs (isNewIntent).
     */
    fun handlePushData(pushData: PushData, isNewIntent: Boolean) {
        val lessonId = pushData.lessonId.toIntOrNull() ?: return
        bindToViewModel {
            (lessonsInteractor.lessonsRepository as LessonsRepositoryImpl).getLesson(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ErrorHandler(this), onSuccess = LessonLoadedHandler(this, isNewIntent, pushData))
        }
    }

    fun handleError(error: Throwable) = handleError2(error)
}
