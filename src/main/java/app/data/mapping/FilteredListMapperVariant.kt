/*
 * Has the same body as FilteredListMapper: it passes the lesson domain list and the filter given
 * at construction to filterLessonsFor.
 */
package app.data.mapping

import app.content.mapping.LessonDomain
import com.torrenix.domain.entity.filters.Filter

import io.reactivex.functions.Function

internal class FilteredListMapperVariant<T, R>(
    private val mapper: LessonStorageImpl,
    private val filter: Filter
) : Function<T, R> {

    override fun apply(downstream: T): R {
        return mapper.filterLessonsFor(downstream as List<LessonDomain>, filter) as R
    }
}
