/*
 * Sends a lesson to the screen that matches its prioritized content type. It builds the directions
 * with LessonsNavDirections and passes them to the given NavigationHelper. openLesson chooses one
 * of the four open methods, and each of them can also be called directly. Only the audio route
 * uses the caller's display mode. The transcript and book routes always pass REGULAR_ONLINE_ONLY,
 * and the video and music-score routes take no category, page or filter.
 */
package app.di.lessons

import navigation.NavigationHelper
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import app.content.ContentType
import app.content.Content.TranscriptContent
import app.content.mapping.LessonDomain

class LessonNavigationHelper {
    fun openLesson(
        navigator: NavigationHelper,
        lesson: LessonDomain,
        categoryId: Int,
        page: Int,
        filter: Filter?,
        isSamplePlaybackEnabled: Boolean,
        displayMode: LessonDisplayMode
    ) {
        // Any other content type falls into the empty else branch, so the call does not navigate
        // anywhere.
        when (lesson.prioritizedContentType) {
            ContentType.VIDEO -> {
                openVideoLesson(navigator, lesson)
            }
            ContentType.TRANSCRIPT -> {
                // isSamplePlaybackEnabled is used only on this path, and displayMode is ignored
                // here.
                openTranscriptLesson(
                    navigator,
                    lesson,
                    categoryId,
                    page,
                    filter,
                    isSamplePlaybackEnabled
                )
            }
            ContentType.AUDIO -> {
                // The audio route gets only the lesson id, not the whole lesson, along with the
                // caller's display mode.
                openAudioLesson(
                    navigator,
                    lesson.lessonId,
                    categoryId,
                    page,
                    filter,
                    displayMode
                )
            }
            ContentType.MUSIC_SCORE -> {
                openMusicScoreLesson(navigator, lesson)
            }
            else -> {
            }
        }
    }

    fun openVideoLesson(navigator: NavigationHelper, lesson: LessonDomain) {
        // If the lesson has no video content, the route gets an empty YouTube id, false for
        // playlist and 0 for the content id, so it still navigates instead of throwing.
        navigator.navigate(
            LessonsNavDirections.videoLesson(
                lesson.lessonId,
                lesson.videoContent?.youtubeId.orEmpty(),
                lesson.videoContent?.playlist ?: false,
                lesson.videoContent?.id ?: 0
            )
        )
    }

    fun openTranscriptLesson(
        navigator: NavigationHelper,
        lesson: LessonDomain,
        categoryId: Int,
        page: Int,
        filter: Filter?,
        isSamplePlaybackEnabled: Boolean
    ) {
        // Book transcripts open the book screen with only the lesson id. The category, page,
        // filter and sample-playback flag are dropped.
        if (lesson.transcriptContent is TranscriptContent.BookContent) {
            navigator.navigate(
                LessonsNavDirections.bookLesson(lesson.lessonId, LessonDisplayMode.REGULAR_ONLINE_ONLY)
            )
        } else {
            // Any transcript content that is not a book, including null, opens the plain
            // transcript screen.
            navigator.navigate(
                LessonsNavDirections.transcriptLesson(
                    lesson.lessonId,
                    categoryId,
                    page,
                    filter,
                    isSamplePlaybackEnabled,
                    LessonDisplayMode.REGULAR_ONLINE_ONLY
                )
            )
        }
    }

    fun openAudioLesson(
        navigator: NavigationHelper,
        lessonId: Int,
        categoryId: Int,
        page: Int,
        filter: Filter?,
        displayMode: LessonDisplayMode
    ) {
        // The caller's displayMode is passed through unchanged, unlike the fixed mode used for
        // transcripts and books.
        navigator.navigate(
            LessonsNavDirections.audioLesson(
                lessonId,
                categoryId,
                page,
                filter,
                displayMode
            )
        )
    }

    fun openMusicScoreLesson(navigator: NavigationHelper, lesson: LessonDomain) {
        navigator.navigate(LessonsNavDirections.musicScoreLesson(lesson.lessonId))
    }
}
