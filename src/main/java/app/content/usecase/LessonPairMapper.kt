/*
 * Pairs a lesson's music score with its title, or gives null when the lesson has no score.
 */
package app.content.usecase

import app.content.Content.MusicScoreContent
import app.content.mapping.LessonDomain
import io.reactivex.functions.Function

class LessonPairMapper : Function<LessonDomain, Pair<MusicScoreContent, String>?> {

    @Throws(Exception::class)
    override fun apply(lesson: LessonDomain): Pair<MusicScoreContent, String>? {
        return lesson.musicScoreContent?.let { Pair(it, lesson.title) }
    }
}
