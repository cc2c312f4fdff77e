package app.flow.downloads

import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Observers receive the current display mode on subscribe because a BehaviorSubject replays its
 * latest value; actions run on the main thread.
 */
class LessonDisplayModeDispatcherImpl : LessonDisplayModeDispatcher {

    private val lessonDisplayMode: Subject<LessonDisplayMode> = BehaviorSubject.create()

    override fun observeLessonDisplayMode(action: (LessonDisplayMode) -> Unit): Disposable =
        lessonDisplayMode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action(it) }

}
