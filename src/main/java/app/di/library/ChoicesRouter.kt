/*
 * Sends the choices screen to the audio lesson destination. navigateToLesson wraps its ids and
 * display mode in an audio direction built by actionToAudio and hands that direction to the given
 * navigation helper.
 */
package app.di.library

import com.torrenix.domain.entity.downloads.LessonDisplayMode
import navigation.NavigationHelper

/**
 * Owns the navigation from the choices screen to a lesson.
 */
class ChoicesRouter {

    fun navigateToLesson(
        navigator: NavigationHelper,
        lessonId: Int,
        categoryId: Int,
        paginationPage: Int,
        lessonDisplayMode: LessonDisplayMode,
    ) {
        // No filter is passed, so the direction carries the factory default of null.
        navigator.navigate(
            ChoicesDirections.actionToAudio(
                lessonId = lessonId,
                paginationPage = paginationPage,
                categoryId = categoryId,
                lessonDisplayMode = lessonDisplayMode,
            )
        )
    }
}
