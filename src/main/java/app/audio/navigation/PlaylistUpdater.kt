/*
 * Replaces the owner's playlist with each list it receives, without merging.
 */
package app.audio.navigation

import app.content.AudioContentDetailsDomain

class PlaylistUpdater(private val owner: AudioNavigationInteractor) : (List<AudioContentDetailsDomain>) -> Unit {

    override fun invoke(list: List<AudioContentDetailsDomain>) {
        owner.playlist = list
    }
}
