package app.di.lessons

import io.reactivex.disposables.Disposable

/**
 * The lesson-viewed bus: a screen that marks a lesson as viewed dispatches its id, the lists
 * showing that lesson subscribe.
 */
interface LessonInteractor {
    fun dispatchLessonViewedId(lessonId: Int)
    fun subscribeOnLessonViewed(action: (lessonId: Int) -> Unit): Disposable
}
