/*
 * Marks a lesson as viewed on the server, then loads that lesson from the repository and hands it
 * to LessonInsertMapper as a Completable.
 */
package app.domain.usecase

import app.api.gateway.ApiExecutorImpl
import app.api.gateway.lesson.LessonsGateway
import app.lesson.query.MarkLessonViewedQuery
import app.data.repository.LessonInsertMapper
import app.data.repository.LessonsRepositoryImpl
import app.push.contracts.PushStrategy
import com.torrenix.data.getaway.lesson.LessonsApi
import io.reactivex.Completable

class LessonViewedInteractor(
    val lessonsRepository: PushStrategy
) {
    /**
     * Requires the PushStrategy to be a LessonsRepositoryImpl whose gateway is a LessonsGateway
     * with an ApiExecutorImpl; otherwise the call throws ClassCastException before any Completable
     * exists. getLesson is invoked while the chain is built, and only subscribing to its result
     * waits for the request.
     */
    fun markLessonAsViewed(lessonId: Int): Completable {
        val repository = lessonsRepository as LessonsRepositoryImpl
        val apiExecutor = (repository.lessonsGateway as LessonsGateway).apiExecutor
        val query = MarkLessonViewedQuery(lessonId)
        // API request first, then the repository's follow-up work for the lesson
        return (apiExecutor as ApiExecutorImpl).executeCompletable(LessonsApi::class.java, query)
            .andThen(repository.getLesson(lessonId))
            .flatMapCompletable(LessonInsertMapper(repository))
    }
}
