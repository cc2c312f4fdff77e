package app.flow.featured

import app.content.AudioContentDetailsDomain

/**
 * Passes the selected audio on to [FeaturedViewModel].
 */
class AudioSelectHandler(private val owner: FeaturedPresenter) : (AudioContentDetailsDomain) -> Unit {
    override
    /**
     * Forwards each selection as it arrives. Nothing is kept in this handler.
     */
    fun invoke(audio: AudioContentDetailsDomain) { owner._audioSelection.postSuccess(audio)  }
}
