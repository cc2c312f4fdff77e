package app.audio.player

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The player as the controls see it: commands, and the play state, progress and end-of-track
 * streams.
 */
interface AudioPlayer {
    var isPlayingSubject: BehaviorSubject<Boolean>
    var playbackProgressSubject: PublishSubject<Long>
    var playbackSecondaryProgressSubject: PublishSubject<Long>
    var isTrackEndedSubject: PublishSubject<Boolean>

    fun play(url: String?, startTime: Int, audioId: Int)

    fun seek(position: Long)

    fun playBack()

    fun skipForward()

    fun skipBackward()
}
