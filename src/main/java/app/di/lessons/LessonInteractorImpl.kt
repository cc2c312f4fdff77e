/*
 * Passes viewed-lesson ids from dispatchers to subscribers through one shared PublishSubject and
 * delivers them on the Android main thread.
 */
package app.di.lessons

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LessonInteractorImpl : LessonInteractor {

    /**
     * A PublishSubject replays nothing, so a subscriber never sees ids dispatched before it
     * subscribed.
     */
    private val lessonViewedSubject: Subject<Int> = PublishSubject.create()

    override fun dispatchLessonViewedId(lessonId: Int) = lessonViewedSubject.onNext(lessonId)

    /**
     * The caller owns the returned Disposable and must dispose it to stop receiving ids.
     */
    override fun subscribeOnLessonViewed(action: (lessonId: Int) -> Unit): Disposable =
        lessonViewedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action(it) }

}
