/*
 * Routes a search result to the screen for its content by building a direction through the shared
 * SearchDirections.factory and passing it to the NavigationHelper supplied on each call.
 * openLesson picks the branch from the lesson's prioritized content type, and each open method
 * fills that direction's arguments from the lesson. Where a direction asks for them, the paging
 * arguments are fixed at page 1, category 0 and no filter, and the display mode is always regular
 * online-only. The router keeps no state, so one instance can serve any number of calls.
 */
package app.di.search2

import app.content.Content
import app.content.ContentType
import app.content.mapping.LessonDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import navigation.NavigationHelper

/** Opens the screen that matches a lesson's content. */
class LessonRouter {
    fun openAudio(navigator: NavigationHelper, lessonId: Int) {
        navigator.navigate(
            SearchDirections.factory.actionToAudio(
                lessonId = lessonId,
                paginationPage = 1,
                categoryId = 0,
                filter = null,
                lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
            ),
        )
    }

    /**
     * A content type outside the four listed cases falls to the else branch and navigates nowhere.
     * The audio branch passes only the lesson id, because openAudio builds its other arguments
     * itself.
     */
    fun openLesson(navigator: NavigationHelper, lesson: LessonDomain) {
        when (lesson.prioritizedContentType) {
            ContentType.TRANSCRIPT -> openTranscript(navigator, lesson)
            ContentType.MUSIC_SCORE -> openMusicScore(navigator, lesson)
            ContentType.VIDEO -> openVideo(navigator, lesson)
            ContentType.AUDIO -> openAudio(navigator, lesson.lessonId)
            else -> Unit
        }
    }

    fun openTranscript(navigator: NavigationHelper, lesson: LessonDomain) {
        // Only book content goes to the book screen, with just the id and display mode. Every
        // other case, including a null transcript content, fails the is check and opens the text
        // screen, which also receives the lesson title as its name.
        if (lesson.transcriptContent is Content.TranscriptContent.BookContent) {
            navigator.navigate(SearchDirections.factory.actionToBook(lesson.lessonId, LessonDisplayMode.REGULAR_ONLINE_ONLY))
        } else {
            navigator.navigate(
                SearchDirections.factory.actionToText(
                    lessonId = lesson.lessonId,
                    lessonName = lesson.title,
                    paginationPage = 1,
                    categoryId = 0,
                    filter = null,
                    categoryNextPrevMode = false,
                    lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
                ),
            )
        }
    }

    fun openVideo(navigator: NavigationHelper, lesson: LessonDomain) {
        // A lesson without video content still navigates, carrying an empty id string, a false
        // playlist flag and content id 0.
        val videoContent = lesson.videoContent
        navigator.navigate(
            SearchDirections.factory.actionToVideo(
                lessonId = lesson.lessonId,
                youtubeId = videoContent?.youtubeId ?: "",
                isPlayList = videoContent?.playlist ?: false,
                contentId = videoContent?.id ?: 0,
            ),
        )
    }

    fun openMusicScore(navigator: NavigationHelper, lesson: LessonDomain) {
        navigator.navigate(
            SearchDirections.factory.actionToMusicScore(lesson.lessonId),
        )
    }
}
