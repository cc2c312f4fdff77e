/*
 * Declares twelve callbacks, each taking the reporting YouTubePlayer as its first argument so a
 * handler can tell which player sent the event; none has a default body, so an implementer must
 * override all twelve.
 */
package app.player.listener

import app.player.PlaybackQuality
import app.player.PlaybackRate
import app.player.PlayerError
import app.player.PlayerState
import app.player.YouTubePlayer

/**
 * Callbacks of a YouTubePlayer, one per event the player reports.
 */
interface YouTubeListener {
    fun onApiChange(youTubePlayer: YouTubePlayer)
    /**
     * second is a Float, so reported positions can fall between whole seconds.
     */
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onError(youTubePlayer: YouTubePlayer, error: PlayerError)
    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality)
    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate)
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState)
    /**
     * duration arrives as an Int, unlike the Float second of onCurrentSecond.
     */
    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Int)
    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
    fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float)
    fun onVolumeChange(youTubePlayer: YouTubePlayer, volumePercent: Float)
    fun onLoadStatusChange(youTubePlayer: YouTubePlayer, loaded: Boolean)
}
