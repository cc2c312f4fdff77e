/*
 * Produces a lesson's text transcript paired with its title. The transcript text comes either from
 * locally stored content or from the lesson as given.
 */
package app.content.usecase

import app.content.Content.TranscriptContent
import app.content.mapping.LessonDomain
import app.data.repository.AudioContentRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class LessonAudioLoader(private val repositories: LessonAndContentRepositories,
                        private val fromCache: Boolean,
                        private val lessonId: Int
) : Function<LessonDomain, Single<Pair<TranscriptContent.TextContent?, String>>> {

    @Throws(Exception::class)
    override fun apply(lesson: LessonDomain): Single<Pair<TranscriptContent.TextContent?, String>> {
        // With fromCache set, the stored list for lessonId is attached by LocalTextContentMapper.
        // Otherwise a non-text transcript becomes null in the pair.
        return if (fromCache) {
            (repositories.contentRepository as AudioContentRepository).loadContentList(lessonId, 0)
                    .map(LocalTextContentMapper(lesson))
        } else {
            Single.just(Pair(lesson.transcriptContent as? TranscriptContent.TextContent, lesson.title))
        }
    }
}
