/*
 * Holds the lesson, category, direction and autostart values. When lessons arrive, it applies the
 * owner's playlist navigation with them and then publishes false to the current-track subject.
 */
package app.audio.navigation

import app.content.mapping.LessonsDomain
import app.di.module.PageDirection

class PlayerInitializer(
    private val owner: AudioNavigationInteractor,
    private val lessonId: Int,
    private val categoryId: Int,
    private val direction: PageDirection,
    private val autoStart: Boolean,
) : (LessonsDomain) -> Unit {

    override fun invoke(items: LessonsDomain) {
        owner.applyPlaylistNavigation(
            items, lessonId, categoryId, direction, autoStart
        )
        owner.currentAudioTrackSubject.onNext(false)
    }
}
