/*
 * LessonDomain here is an alias for AudioContentDetailsDomain. Non-empty lists are posted as
 * success to the playlist state, and empty lists leave the state unchanged.
 */
package app.di.transcript

import app.content.AudioContentDetailsDomain as LessonDomain

class PlaylistItemsHandler(private val fragment: TranscriptFragment) : (List<LessonDomain>) -> Unit {

    override fun invoke(items: List<LessonDomain>) {
        fragment.playlistState.apply {
            if (items.isNotEmpty()) {
                postSuccess(items)
            }
        }
    }
}
