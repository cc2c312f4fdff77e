/*
 * Marks a lesson as viewed through the interactor, with the call tied to the view model's
 * lifetime; both lateinit interactors must be assigned before it runs.
 */
package app.base

import app.domain.usecase.LessonViewedInteractor
import app.di.lessons.LessonInteractor
import app.di.lessons.LessonInteractorImpl
import com.torrenix.domain.entity.downloads.LessonDisplayMode

open class BaseContentViewModel : BaseViewModel() {

  lateinit var lessonViewsInteractor: LessonViewedInteractor
  lateinit var lessonInteractor: LessonInteractor

  var isVideoMarkedAsViewed = false

  fun markLessonAsViewed(
    lessonId: Int,
    lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY
  ) {
    if (lessonDisplayMode == LessonDisplayMode.OFFLINE) return
    bindToViewModel {
      lessonViewsInteractor.markLessonAsViewed(lessonId)
        .subscribeBase {
          // This runs only on success; on error the flag stays false and the lesson id is not
          // dispatched.
          isVideoMarkedAsViewed = true
          (lessonInteractor as LessonInteractorImpl)
            .dispatchLessonViewedId(lessonId)
        }
    }
  }
}
