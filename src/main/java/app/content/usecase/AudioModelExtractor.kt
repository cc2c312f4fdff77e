/*
 * Pulls the audio content out of a lesson, giving null when the lesson has none.
 */
package app.content.usecase

import app.content.Content.AudioContent
import app.content.mapping.LessonDomain
import io.reactivex.functions.Function

class AudioModelExtractor : Function<LessonDomain, AudioContent?> {

    @Throws(Exception::class)
    override fun apply(it: LessonDomain): AudioContent? {
        return it.audioContent
    }
}
