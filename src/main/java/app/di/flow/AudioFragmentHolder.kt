/*
 * Wraps the given fragment as a PlaybackListener and exposes it through the fragment property.
 */
package app.di.flow

import app.audio.navigation.PlaybackListener
import app.content.AudioContentDetailsDomain
import com.torrenix.app.flow.audio.AudioContainerFragment

class AudioFragmentHolder(audio: AudioContentDetailsDomain, fragment: AudioContainerFragment) : PlaybackListener {
    val fragment = fragment
}
