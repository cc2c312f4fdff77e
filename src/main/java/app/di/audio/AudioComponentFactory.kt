/*
 * Builds a new audio content dispatcher and a new share source on each call and returns them as
 * their interface types.
 */
package app.di.audio

import app.audio.share.AudioShareDispatcher
import app.audio.share.AudioShareSource
import app.di.flow.AudioContentDispatcher
import app.di.flow.AudioContentDispatcherImpl

class AudioComponentFactory {

    fun createPlayer(): AudioContentDispatcher = AudioContentDispatcherImpl()

    fun createTranscriptStore(): AudioShareSource = AudioShareDispatcher()

}
