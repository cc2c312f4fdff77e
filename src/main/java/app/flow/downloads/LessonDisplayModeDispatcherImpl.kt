/*
 * Holds the lesson display mode in a subject whose changes observers receive on the Android main
 * thread.
 */
package app.flow.downloads

import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class LessonDisplayModeDispatcherImpl : LessonDisplayModeDispatcher {

    /**
     * A BehaviorSubject replays the latest mode to each new observer. The field is public, and
     * this class never emits on it, so other code must push modes through it.
     */
    val modeSubject: Subject<LessonDisplayMode> = BehaviorSubject.create()

    override fun observeLessonDisplayMode(action: (LessonDisplayMode) -> Unit): Disposable =
        modeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action(it) }

}
