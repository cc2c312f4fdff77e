package app.di.flow

import app.content.AudioContentDetailsDomain
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

/**
 * The current audio and the playlist, shared by the audio screens, the playlist sheet and the
 * audio service.
 */
interface AudioContentDispatcher
{
    val currentAudio: Subject<AudioContentDetailsDomain>
    /** Whether the player plays; the audio service reports it. */
    val isAudioPlaying: Subject<Boolean>
    fun dispatchPlaylist(list: List<AudioContentDetailsDomain>)
    fun observePlaylist(action: (List<AudioContentDetailsDomain>) -> Unit): Disposable
    fun dispatchAudio(audio: AudioContentDetailsDomain)
    fun observeAudio(action: (AudioContentDetailsDomain) -> Unit): Disposable
}
