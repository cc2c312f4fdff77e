/*
 * Turns lessons and ids from the featured screen into FeaturedDirections actions and hands each
 * one to the given NavigationHelper. Each method builds one action through
 * FeaturedDirections.factory and navigates once. The class holds no state, so one instance can
 * serve every call.
 */
package app.flow.featured

import app.content.Content
import app.content.mapping.LessonDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import navigation.NavigationHelper

/**
 * Opens the lesson screens reachable from the featured screen.
 */
class FeaturedNavigation {

    fun navigateToAudio(
        navigator: NavigationHelper,
        lessonId: Int,
        categoryId: Int,
        paginationPage: Int,
        lessonDisplayMode: LessonDisplayMode,
    ) {
        // Forwards the caller's lesson, category, page and display mode; the filter stays at its
        // null default.
        navigator.navigate(
            FeaturedDirections.factory.createAudio(
                lessonId = lessonId,
                categoryId = categoryId,
                paginationPage = paginationPage,
                lessonDisplayMode = lessonDisplayMode
            )
        )
    }

    // Book lessons open the book screen, everything else the text screen.
    fun navigateToLesson(navigator: NavigationHelper, lesson: LessonDomain) {
        if (lesson.transcriptContent is Content.TranscriptContent.BookContent) {
            navigator.navigate(FeaturedDirections.factory.createBook(lessonId = lesson.lessonId, lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY))
        } else {
            // Other lessons open the text screen at page 1 of category 0, with no filter,
            // next/previous mode off and REGULAR_ONLINE_ONLY.
            navigator.navigate(
                FeaturedDirections.factory.createText(
                    lesson.lessonId,
                    lesson.title,
                    1,
                    0,
                    null,
                    false,
                    LessonDisplayMode.REGULAR_ONLINE_ONLY,
                )
            )
        }
    }

    fun navigateToVideo(navigator: NavigationHelper, lesson: LessonDomain) {
        val videoContent = lesson.videoContent
        // A lesson without video content still navigates, with an empty YouTube id, no playlist
        // and content id 0.
        val youtubeId = videoContent?.youtubeId ?: ""
        val isPlayList = videoContent?.playlist ?: false
        val contentId = videoContent?.id ?: 0
        navigator.navigate(
            FeaturedDirections.factory.createVideo(
                lesson.lessonId,
                youtubeId,
                isPlayList,
                contentId,
            )
        )
    }

    fun navigateToYoutube(navigator: NavigationHelper, youtubeId: String) {
        navigator.navigate(
            FeaturedDirections.factory.createVideo(
                lessonId = 0,
                youtubeId = youtubeId,
                isPlayList = false,
                contentId = 0,
            )
        )
    }

    fun navigateToAudioById(navigator: NavigationHelper, lessonId: Int) {
        // Only the id is passed, so the audio action's defaults apply: page 1, category 0, no
        // filter and REGULAR_ONLINE_ONLY.
        navigator.navigate(FeaturedDirections.factory.createAudio(lessonId))
    }

    fun navigateToMusicScore(navigator: NavigationHelper, lesson: LessonDomain) {
        navigator.navigate(FeaturedDirections.factory.createMusicScore(lesson.lessonId))
    }

    // The calls of a featured card's buttons: text, video, audio and music score.
    fun openText(navigator: NavigationHelper, lesson: LessonDomain) = navigateToLesson(navigator, lesson)

    fun openVideo(navigator: NavigationHelper, lesson: LessonDomain) = navigateToVideo(navigator, lesson)

    /**
     * Goes through the id variant, so the audio screen gets only the lesson id.
     */
    fun openAudio(navigator: NavigationHelper, lesson: LessonDomain) = navigateToAudioById(navigator, lesson.lessonId)

    /**
     * Opens the music score screen for an id, the same action that navigateToMusicScore builds
     * from a lesson.
     */
    fun openLesson(navigator: NavigationHelper, lessonId: Int) =
        navigator.navigate(FeaturedDirections.factory.createMusicScore(lessonId))
}
