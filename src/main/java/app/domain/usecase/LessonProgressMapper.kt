/*
 * Merges locally stored view and favourite flags into a fetched lessons list and keeps its order
 * and other fields.
 */
package app.domain.usecase

import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import io.reactivex.functions.Function

class LessonProgressMapper(
    val lessons: LessonsDomain
) :
    Function<List<LessonDomain>, LessonsDomain> {

    override fun apply(localLessons: List<LessonDomain>): LessonsDomain {
        // The first local entry with the same lessonId supplies the flags, and selected is reset
        // to false. With no match both flags become false, so a lesson missing from localLessons
        // comes back unviewed and not favourite.
        val lessonsWithProgress = lessons.lessons.map { lesson ->
            val status = localLessons.find { it.lessonId == lesson.lessonId }

            lesson.copy(
                isLessonViewed = status?.isLessonViewed == true,
                isLessonFavorite = status?.isLessonFavorite == true,
                selected = false
            )
        }

        return lessons.copy(lessons = lessonsWithProgress)
    }
}
