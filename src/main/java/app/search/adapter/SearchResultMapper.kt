/*
 * RxJava mapping function that turns a search response into a LessonsDomain. It casts the input to
 * LessonsDataResponse and wraps it in a CategorizedLessonsResponse. It then uses the converter
 * that SearchDataSource's delegate has registered for that class pair. If no converter is
 * registered, or its classes do not match, it throws IllegalArgumentException.
 */
package app.search.adapter

import app.data.converter2.Converter
import h.a.b.a.lesson.response.CategorizedLessonsResponse
import h.a.b.a.lesson.response.LessonsDataResponse
import app.content.mapping.LessonsDomain
import io.reactivex.functions.Function

class SearchResultMapper<T, R>(private val delegate: SearchDataSource) : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        val converterDelegate = delegate.converterDelegate
        // An input that is not a LessonsDataResponse fails here with ClassCastException.
        val from = CategorizedLessonsResponse(t as LessonsDataResponse)
        // Look up the converter registered for this source/target pair
        val info = converterDelegate.converters[Pair(CategorizedLessonsResponse::class.java, LessonsDomain::class.java)]
        if (info != null) {
            val sourceClass = info.sourceClass
            // The map lookup is checked again here, so a converter registered under this key but
            // declared for other classes is rejected rather than called.
            if (sourceClass != null && sourceClass.isAssignableFrom(CategorizedLessonsResponse::class.java)
                && info.targetClass == LessonsDomain::class.java
            ) {
                val converter = info.converter as Converter<CategorizedLessonsResponse, LessonsDomain>
                return converter.convert(from, converterDelegate) as R
            }
        }
        throw IllegalArgumentException(
            "Converter with source ${CategorizedLessonsResponse::class.java} and target ${LessonsDomain::class.java} not registered"
        )
    }
}
