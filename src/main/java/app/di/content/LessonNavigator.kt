/*
 * Turns a lesson, and optionally a tab index, into a navigation action on a NavigationHelper. The
 * two-argument openLesson picks the route from the lesson's prioritized content type. The tab
 * overload maps each tab constant to one route and falls back to the type-based choice for any
 * other value. Route binds the helper taken from a fragment, so callers pass only the lesson and
 * tab. Where an action takes a display mode, it is always the regular online-only mode.
 */
package app.di.content

import navigation.NavigationHelper
import app.di.library.ChoicesDirections
import app.content.Content
import app.content.ContentType
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import app.content.mapping.LessonDomain
import com.torrenix.app.base.BaseFragment

class LessonNavigator {

    fun openLesson(navigator: NavigationHelper, lesson: LessonDomain) {
        // Content types other than these four do nothing; audio passes only the lesson id onward.
        when (lesson.prioritizedContentType) {
            ContentType.VIDEO -> openVideo(navigator, lesson)
            ContentType.MUSIC_SCORE -> openMusicScore(navigator, lesson)
            ContentType.TRANSCRIPT -> openTranscript(navigator, lesson)
            ContentType.AUDIO -> openLessonById(navigator, lesson.lessonId)
            else -> Unit
        }
    }

    fun openLessonById(navigator: NavigationHelper, lessonId: Int) {
        navigator.navigate(
            ChoicesDirections.actionToAudio(
                lessonId = lessonId,
                displayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY
            )
        )
    }

    fun openTranscript(navigator: NavigationHelper, lesson: LessonDomain) {
        // Book transcripts open the book screen; any other transcript, including none, opens the
        // text screen with the lesson title.
        if (lesson.transcriptContent is Content.TranscriptContent.BookContent) {
            navigator.navigate(
                ChoicesDirections.actionToBook(
                    lessonId = lesson.lessonId,
                    lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY
                )
            )
        } else {
            navigator.navigate(
                ChoicesDirections.actionToText(
                    lessonId = lesson.lessonId,
                    lessonTitle = lesson.title,
                    fromDownloads = false,
                    displayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY
                )
            )
        }
    }

    fun openVideo(navigator: NavigationHelper, lesson: LessonDomain) {
        val videoContent = lesson.videoContent
        // Navigation still happens without video content. It then passes an empty YouTube id, no
        // playlist and content id 0.
        navigator.navigate(
            ChoicesDirections.actionToVideo(
                lesson.lessonId,
                videoContent?.youtubeId ?: "",
                videoContent?.playlist ?: false,
                videoContent?.id ?: 0
            )
        )
    }

    fun openMusicScore(navigator: NavigationHelper, lesson: LessonDomain) {
        navigator.navigate(ChoicesDirections.actionToMusicScore(lesson.lessonId))
    }

    /** Opens the lesson on the content of the given tab; [NO_TAB] opens its prioritized content. */
    fun openLesson(navigator: NavigationHelper, lesson: LessonDomain, tab: Int) {
        // Example: tab 1 opens audio whatever the prioritized type is, while NO_TAB (-1) or 7
        // falls back to the type-based openLesson.
        when (tab) {
            TAB_TEXT -> openTranscript(navigator, lesson)
            TAB_MEDIA -> openLessonById(navigator, lesson.lessonId)
            TAB_VIDEO_EXAM -> openVideo(navigator, lesson)
            TAB_NOTES -> openMusicScore(navigator, lesson)
            else -> openLesson(navigator, lesson)
        }
    }

    /** The routes from the given screen. */
    fun navigate(fragment: BaseFragment<*>) = Route(fragment.navigationHelper)

    /**
     * Inner, so its calls reach this navigator's methods while it keeps the fragment's helper.
     */
    inner class Route(private val navigator: NavigationHelper) {
        fun openLesson(lesson: LessonDomain, tab: Int) = openLesson(navigator, lesson, tab)
    }

    /** The content a list row asks for. */
    companion object {
        const val NO_TAB = -1
        const val TAB_TEXT = 0
        const val TAB_MEDIA = 1
        const val TAB_VIDEO_EXAM = 2
        const val TAB_NOTES = 3
    }
}
