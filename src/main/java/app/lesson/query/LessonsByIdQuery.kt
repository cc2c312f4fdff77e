/*
 * Requests the lessons for all given ids in one call, as a function applied to a LessonsApi that
 * returns the API's Single as is.
 */
package app.lesson.query

import com.torrenix.data.getaway.lesson.LessonsApi
import h.a.b.a.lesson.response.LessonsDataResponse
import io.reactivex.Single

/** Получить уроки по ид! */
class LessonsByIdQuery(private val lessonIds: List<Int>) : (LessonsApi) -> Single<LessonsDataResponse> {
    override fun invoke(iRestApi: LessonsApi): Single<LessonsDataResponse> =
            iRestApi.getLessonsById(lessonIds)
}
