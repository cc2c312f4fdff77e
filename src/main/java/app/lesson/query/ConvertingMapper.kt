/*
 * Turns a lessons response into the domain lessons model so it can be used as an RxJava Function.
 * It wraps the response and looks up a matching converter in the registry held by the shared
 * ConverterProvider. The type parameters are not checked: the input must be a LessonsDataResponse,
 * and R must match the converter's result.
 */
package app.lesson.query

import h.a.b.a.lesson.response.CategorizedLessonsResponse
import h.a.b.a.lesson.response.LessonsDataResponse
import app.data.converter2.Converter
import app.content.mapping.LessonsDomain
import io.reactivex.functions.Function

/** Конвертация ответа */
class ConvertingMapper<T : Any, R : Any>(val provider: ConverterProvider) : Function<T, R> {
        override fun apply(t: T): R {
                val delegate = provider.converterDelegate
                // The cast is checked at runtime and throws ClassCastException for any other input
                // type.
                val source = CategorizedLessonsResponse(t as LessonsDataResponse)
                // Ищем зарегистрированный конвертер для пары источник -> цель
                val registration = delegate.converters[Pair(CategorizedLessonsResponse::class.java, LessonsDomain::class.java)]
                // The entry must exist, its source must accept the wrapper, and its target must be
                // exactly LessonsDomain; otherwise the code falls through to the exception.
                if (registration != null
                        && registration.source?.isAssignableFrom(CategorizedLessonsResponse::class.java) == true
                        && registration.target == LessonsDomain::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        val converter = registration.converter as Converter<CategorizedLessonsResponse, LessonsDomain>
                        @Suppress("UNCHECKED_CAST")
                        return converter.convert(source, delegate) as R
                }
                throw IllegalArgumentException("Converter with source ${CategorizedLessonsResponse::class.java} and target ${LessonsDomain::class.java} not registered")
        }
}
