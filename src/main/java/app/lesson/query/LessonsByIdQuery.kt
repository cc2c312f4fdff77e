package app.lesson.query

import com.torrenix.data.getaway.lesson.LessonsApi

/** Получить уроки по ид! */
class LessonsByIdQuery(private val lessonIds: List<Int>) : (LessonsApi) -> Any? {
    /**
     * Passes the ids as given; the untyped result is left for the mapper to cast.
     */
    override fun invoke(iRestApi: LessonsApi): Any? =
            iRestApi.getLessonsById(lessonIds)
}
