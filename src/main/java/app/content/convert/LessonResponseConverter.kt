/*
 * Turns a categorized lessons response into a LessonsDomain. Each lesson is wrapped with the
 * response's shared category priority list, and the converter delegate turns it into a
 * LessonDomain.
 */
package app.content.convert

import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import app.content.mapping.LessonsMetaData
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.b.a.lesson.response.CategorizedLessonsResponse
import h.a.b.a.lesson.response.LessonWithPriority

class LessonResponseConverter : Converter<CategorizedLessonsResponse, LessonsDomain> {
    override fun convert(
        from: CategorizedLessonsResponse,
        converterDelegate: ConverterDelegate
    ): LessonsDomain = from.lessonResponse.data.map {
        // The delegate is called once per lesson. An empty data list yields an empty lessons list.
        converterDelegate.convert<LessonWithPriority, LessonDomain>(
            source = LessonWithPriority(
                lessonResponse = it,
                categoryPriority = from.categoryPriority
            )
        )
    }
        .let {
            // The total count comes from the server metadata, not from the size of the converted
            // list.
            LessonsDomain(
                lessons = it,
                lessonsMetaData = LessonsMetaData(from.lessonResponse.metaData.totalCount)
            )
        }
}
