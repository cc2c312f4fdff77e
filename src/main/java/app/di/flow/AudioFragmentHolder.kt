package app.di.flow

import app.audio.navigation.PlaybackListener
import app.content.AudioContentDetailsDomain

class AudioFragmentHolder(audio: AudioContentDetailsDomain, fragment: AudioContainerFragment) : PlaybackListener {
    /**
     * Exposes the fragment passed in as a read-only property.
     */
    val fragment = fragment
}
