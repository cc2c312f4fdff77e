/*
 * Dispatches the stored lesson id as viewed, which requires the owner's lesson interactor to be a
 * LessonInteractorImpl.
 */
package app.audio.navigation

import app.di.lessons.LessonInteractorImpl

class SeekRunnable(private val owner: AudioNavigationInteractor, private val lessonId: Int) : () -> Unit {
    override fun invoke() {
        (owner.lessonInteractor as LessonInteractorImpl).dispatchLessonViewedId(this@SeekRunnable.lessonId)
    }

}
