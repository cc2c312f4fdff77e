/*
 * Passes a lesson and its clear flag straight to the repository's updateLesson and returns that
 * Completable.
 */
package app.di.provider.content

import app.content.mapping.LessonDomain
import app.push.contracts.PushStrategy

class LessonDomainUseCase(val lessonsRepository: PushStrategy) {

    fun fetchLessons(lessonDomain: LessonDomain, clear: Boolean): io.reactivex.Completable {
        return lessonsRepository.updateLesson(lessonDomain, clear)
    }
}
