/*
 * Builds one page request for a category's lessons, as a function applied to a LessonsApi that
 * returns the API's Single as is. Each filter field becomes an optional argument, and a null
 * filter sends null for all of them.
 */
package app.lesson.query

import h.a.c.b.filter.FilterOption.FilterNumberValue
import com.torrenix.data.getaway.lesson.LessonsApi
import h.a.b.a.lesson.response.LessonsDataResponse
import io.reactivex.Single
import com.torrenix.domain.entity.filters.Filter

/** Список уроков по ид категории */
class LessonsByCategoryQuery(
        private val categoryId: Int,
        private val pageNumber: Int,
        private val filterLesson: Filter?) : (LessonsApi) -> Single<LessonsDataResponse> {
    override fun invoke(iRestApi: LessonsApi): Single<LessonsDataResponse> {
        // Only tags whose selected is exactly true are sent, so null or false drops a tag. The
        // page size is always COUNT_OF_PAGE.
        return iRestApi.loadLessonsByCategory(categoryId,
                                              pageNumber,
                                              filterLesson?.year?.value,
                                              filterLesson?.month?.let {
                                                      // A numeric month is sent as text: for example, a
                                                      // FilterNumberValue with number 3 sends "3". Any
                                                      // other value sends its own value string.
                                                      when (it) {
                                                              is FilterNumberValue -> it.number.toString()
                                                              else                 -> it.value
                                                      }
                                              },
                                              filterLesson?.quality?.value,
                                              filterLesson?.tags?.filter { it.selected == true }?.map { it.tag },
                                              COUNT_OF_PAGE)
    }

    private companion object {
        /** Количество эл. на странице */
        private const val COUNT_OF_PAGE = 20
    }
}
