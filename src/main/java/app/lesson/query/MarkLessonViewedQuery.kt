/*
 * Marks one lesson as viewed by applying this function to a LessonsApi and returning its
 * Completable as is.
 */
package app.lesson.query

import com.torrenix.data.getaway.lesson.LessonsApi
import io.reactivex.Completable

/** Пометить урок как просмотренный */
class MarkLessonViewedQuery(val lessonId: Int) : (LessonsApi) -> Completable {
    override fun invoke(iRestApi: LessonsApi): Completable {
        return iRestApi.markLessonAsViewed(lessonId)
    }
}
