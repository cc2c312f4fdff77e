/*
 * Listens to a YouTubePlayer and keeps the latest reported playback facts in public fields:
 * position, duration, video id, whether it is playing, and one error kind. Each handled callback
 * overwrites its own field, and the callbacks it has no use for are left empty. Readers poll these
 * fields instead of registering their own listener.
 */
package app.player.impl

import app.player.PlaybackQuality
import app.player.PlaybackRate
import app.player.PlayerError
import app.player.PlayerState
import app.player.YouTubePlayer
import app.player.listener.YouTubeListener

class PlayerStateTracker : YouTubeListener {
    var isReady = false
    var isPlaying = false
    /**
     * Stays null until an HTML_5_PLAYER error arrives, and this class never resets it.
     */
    var lastError: PlayerError? = null
    var videoId: String? = null
    /**
     * Last second reported by onCurrentSecond, and 0 until the first report.
     */
    var currentSecond: Float = 0F
    var videoDuration: Int = 0

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        // Other kinds, such as VIDEO_NOT_FOUND, leave lastError unchanged.
        if (error == PlayerError.HTML_5_PLAYER) {
            lastError = error
        }
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {}

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {}

    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // BUFFERING, UNSTARTED, VIDEO_CUED and UNKNOWN keep the previous isPlaying, so buffering
        // during playback still counts as playing.
        when (state) {
            PlayerState.ENDED   -> isPlaying = false
            PlayerState.PAUSED  -> isPlaying = false
            PlayerState.PLAYING -> isPlaying = true
            else -> {}
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Int) {
        videoDuration = duration
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}

    override fun onVolumeChange(youTubePlayer: YouTubePlayer, volumePercent: Float) {}

    override fun onLoadStatusChange(youTubePlayer: YouTubePlayer, loaded: Boolean) {}
}
