/*
 * Handles one of the player's two Boolean streams, chosen by mode. Mode 0 republishes the play
 * state to the dispatcher and, on pause, saves the position. Mode 1 moves to the next track when
 * one ends.
 */
package com.torrenix.app.flow.audio.service

import app.di.flow.AudioContentDispatcherImpl
import io.reactivex.functions.Consumer

class PlaybackStateConsumer(
    private val mode: Int,
    private val service: AudioPlayerService
) : Consumer<Any> {
    override fun accept(isPlayingOrEnded: Any) {
        when (mode) {
            0 -> {
                val dispatcher = service.audioContentDispatcher
                val isPlaying = isPlayingOrEnded as Boolean
                (dispatcher as AudioContentDispatcherImpl).isAudioPlaying.onNext(isPlaying)
                if (!isPlaying) {
                    // Passing false leaves the notification showing after the service leaves the
                    // foreground.
                    service.stopForeground(false)
                    AudioPlayerService.savePausedTime(service)
                }
            }
            1 -> {
                val ended = isPlayingOrEnded as Boolean
                if (ended) {
                    service.audioNavigationInteractor.nextTrack()
                }
            }
        }
    }
}
