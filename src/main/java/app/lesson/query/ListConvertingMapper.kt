package app.lesson.query

import h.a.b.a.lesson.response.CategorizedLessonsResponse
import h.a.b.a.lesson.response.LessonsDataResponse
import app.data.converter2.Converter
import app.content.mapping.LessonsDomain
import io.reactivex.functions.Function

/** Конвертация ответа с учётом [ids]*/
class ListConvertingMapper<T : Any, R : Any>(
        private val provider: ConverterProvider,
        private val ids: List<Int>
                                            ) : Function<T, R> {
        override fun apply(t: T): R {
                val delegate = provider.converterDelegate
                // As in ConvertingMapper, the source is the response alone: the ids went into the
                // query. Throws ClassCastException if T is not a LessonsDataResponse.
                val source = CategorizedLessonsResponse(t as LessonsDataResponse)
                // Ищем зарегистрированный конвертер для пары источник -> цель
                val registration = delegate.converters[Pair(CategorizedLessonsResponse::class.java, LessonsDomain::class.java)]
                // A missing registration, or a source or target that does not match, reaches the
                // exception below.
                if (registration != null
                        && registration.source?.isAssignableFrom(CategorizedLessonsResponse::class.java) == true
                        && registration.target == LessonsDomain::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        val converter = registration.converter as Converter<CategorizedLessonsResponse, LessonsDomain>
                        // R is erased, so this cast is unchecked. A wrong R fails only at the
                        // caller.
                        @Suppress("UNCHECKED_CAST")
                        return converter.convert(source, delegate) as R
                }
                throw IllegalArgumentException("Converter with source ${CategorizedLessonsResponse::class.java} and target ${LessonsDomain::class.java} not registered")
        }
}
