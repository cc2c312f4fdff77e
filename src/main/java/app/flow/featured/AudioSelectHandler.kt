package app.flow.featured

import app.content.AudioContentDetailsDomain

/**
 * Passes the selected audio on to [FeaturedViewModel].
 */
class AudioSelectHandler(private val owner: FeaturedViewModel) : (AudioContentDetailsDomain) -> Unit {
    override
    /**
     * Forwards each selection as it arrives. Nothing is kept in this handler.
     */
    fun invoke(audio: AudioContentDetailsDomain) { owner._audioSelection.emit(audio)  }
}
