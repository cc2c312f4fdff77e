/*
 * Picks which offline lesson screen to open: the audio screen, or the book or text screen.
 * openLessonByType makes the choice from the lesson's transcript, prioritized content type and
 * audio download state. It then calls openOfflineLesson for audio or openLesson for transcripts.
 * Every route passes LessonDisplayMode.OFFLINE, so the target screens read local files rather than
 * going online. The class keeps no state, and the NavigationHelper is supplied on each call.
 */
package app.flow.downloads

import app.content.ContentType
import app.content.Content
import app.di.library.ChoicesDirections
import app.content.mapping.LessonDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import navigation.NavigationHelper

class DownloadsNavigator {

    fun openOfflineLesson(
        navigator: NavigationHelper,
        lessonId: Int
    ) {
        navigator.navigate(
            ChoicesDirections.actionToAudio(
                lessonId = lessonId,
                lessonDisplayMode = LessonDisplayMode.OFFLINE
            )
        )
    }

    fun openLesson(
        navigator: NavigationHelper,
        lesson: LessonDomain
    ) {
        // Only BookContent goes to the book screen. Any other transcript, including a null one,
        // goes to the text screen, with the lesson title as its header.
        if (lesson.transcriptContent is Content.TranscriptContent.BookContent) {
            navigator.navigate(
                ChoicesDirections.actionToBook(
                    lessonId = lesson.lessonId,
                    lessonDisplayMode = LessonDisplayMode.OFFLINE
                )
            )
        } else {
            navigator.navigate(
                ChoicesDirections.actionToText(
                    lessonId = lesson.lessonId,
                    lessonHeader = lesson.title,
                    fromSearch = false,
                    lessonDisplayMode = LessonDisplayMode.OFFLINE
                )
            )
        }
    }

    fun openLessonByType(
        navigator: NavigationHelper,
        lesson: LessonDomain
    ) {
        // The transcript counts only when it is present and enabled. A null transcript gives false
        // and always leads to the audio screen.
        val isBookDownloaded = lessonContainsBook(lesson)

        if (!isBookDownloaded) {
            openOfflineLesson(
                navigator = navigator,
                lessonId = lesson.lessonId
            )
        } else {
            // Example: the transcript is enabled, the type is not TRANSCRIPT and the audio is
            // null. lessonContainsAudio is false, so openLesson shows the text or book instead.
            if (lesson.prioritizedContentType == ContentType.TRANSCRIPT) {
                openLesson(
                    navigator = navigator,
                    lesson = lesson
                )
            } else {
                // in case if audio is not downloaded we must open text/book
                if (lessonContainsAudio(lesson)) {
                    openOfflineLesson(
                        navigator = navigator,
                        lessonId = lesson.lessonId
                    )
                } else {
                    openLesson(
                        navigator = navigator,
                        lesson = lesson
                    )
                }
            }
        }
    }

    /**
     * Audio counts only when it is present and flagged as downloaded.
     */
    private fun lessonContainsAudio(lesson: LessonDomain): Boolean {
        val audioContent = lesson.audioContent
        return audioContent != null && audioContent.isDownloaded
    }

    /**
     * A null transcript falls through the elvis operator to false.
     */
    private fun lessonContainsBook(lesson: LessonDomain): Boolean {
        return lesson.transcriptContent?.let { transcriptContent ->
            transcriptContent.isEnabled
        } ?: false

    }
}

/**
 * The text screen's action under the argument names this navigator uses; the lesson's title goes
 * as its name. The text screen takes no search flag.
 */
private fun ChoicesDirections.Companion.actionToText(
    lessonId: Int,
    lessonHeader: String,
    fromSearch: Boolean,
    lessonDisplayMode: LessonDisplayMode
) = actionToText(lessonId = lessonId, lessonName = lessonHeader, lessonDisplayMode = lessonDisplayMode)
