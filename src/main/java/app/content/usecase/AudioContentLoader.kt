/*
 * Restores the stored paused playback position onto an audio item and saves a new paused time
 * through the content repository's storage. The load path zips the item with its stored record.
 * The save path hands the item to PausedTimeSaver.
 */
package app.content.usecase

import app.content.AudioContentDetailsDomain
import app.data.repository.AudioContentRepository
import app.push.contracts.PushSink
import app.push.contracts.PushStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class AudioContentLoader(val contentRepository: PushSink,
                         val lessonsRepository: PushStrategy) {

    /**
     * The cast and the getAudioContent call run when this method is called. A repository of
     * another type therefore throws here, not as a stream error.
     */
    fun loadAudio(audio: AudioContentDetailsDomain): Single<AudioContentDetailsDomain> {
        return Single.just(audio)
                .zipWith((contentRepository as AudioContentRepository).getAudioContent(audio), AudioPausedTimeCopier)
    }

    /** Stores the time the audio part was paused at. */
    fun savePausedTime(audio: AudioContentDetailsDomain, pausedTime: Int): Completable =
            Single.just(audio).flatMapCompletable(PausedTimeSaver(this, pausedTime))

    /**
     * Mutates and returns the first argument, so the caller's own object carries the stored value.
     * For example, a stored 42 overwrites 0.
     */
    object AudioPausedTimeCopier : BiFunction<AudioContentDetailsDomain, AudioContentDetailsDomain, AudioContentDetailsDomain> {
        @Throws(Exception::class)
        override fun apply(audioDomain: AudioContentDetailsDomain, localAudio: AudioContentDetailsDomain): AudioContentDetailsDomain {
            // Keep the locally stored paused time
            audioDomain.pausedTime = localAudio.pausedTime
            return audioDomain
        }
    }
}
