package app.audio.navigation

import app.content.mapping.LessonDomain

class PlaylistUpdater(private val owner: AudioNavigationInteractor) : (List<LessonDomain>) -> Unit {

    override fun invoke(list: List<LessonDomain>) {
        // Replaces the whole playlist reference with the received list.
        owner.playlist = list
    }
}
