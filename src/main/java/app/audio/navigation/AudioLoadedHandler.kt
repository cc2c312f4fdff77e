/*
 * Handles loaded audio content by saving and dispatching its first track at the stored index,
 * publishing the list as a playlist, and then signalling false.
 */
package app.audio.navigation

import app.content.Content

class AudioLoadedHandler(
    private val owner: AudioNavigationInteractor,
    private val index: Int
    ) : (Content.AudioContent) -> Unit {

    override fun invoke(items: Content.AudioContent) {
        items.audioContentsDetailsDomain?.let { list ->
            owner.saveTrackAndDispatch(list.first(), index)
            owner.audioContentDispatcher.apply {
                // A list with only one track publishes an empty playlist.
                if (list.count() > 1) dispatchPlaylist(
                    list
                ) else dispatchPlaylist(listOf())
            }
        }
        owner.currentAudioTrackSubject.onNext(false)
    }
}
