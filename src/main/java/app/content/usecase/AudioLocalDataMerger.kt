/*
 * Folds locally stored audio details into an audio content model. It either replaces the model's
 * whole list or copies paused times onto matching entries.
 */
package app.content.usecase

import app.content.AudioContentDetailsDomain
import app.content.Content.AudioContent
import io.reactivex.functions.BiFunction

class AudioLocalDataMerger(private val replaceExisting: Boolean): BiFunction<AudioContent, List<AudioContentDetailsDomain>, AudioContent> {

    @Throws(Exception::class)
    override fun apply(audioModel: AudioContent, audioLocalData: List<AudioContentDetailsDomain>): AudioContent {
        if (replaceExisting) {
            // Simple replace
            audioModel.audioContentsDetailsDomain = audioLocalData
        } else {
            // Merge: preserve pausedTime from local data
            audioModel.audioContentsDetailsDomain?.forEach { audio ->
                val localAudio = audioLocalData.find { it.contentId == audio.contentId }
                if (localAudio != null) {
                    audio.pausedTime = localAudio.pausedTime
                }
            }
        }
        // The same instance is returned, mutated in place.
        return audioModel
    }
}
