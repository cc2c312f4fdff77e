package app.lesson.query

import com.torrenix.data.getaway.lesson.LessonsApi

/** Пометить урок как просмотренный */
class MarkLessonViewedQuery(val lessonId: Int) : (LessonsApi) -> Any? {
    /**
     * The untyped result is returned to the caller unchanged.
     */
    override fun invoke(iRestApi: LessonsApi): Any? {
        return iRestApi.markLessonAsViewed(lessonId)
    }
}
