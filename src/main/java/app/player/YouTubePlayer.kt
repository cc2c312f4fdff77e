/*
 * Controls a YouTube player: it loads or cues a video at a start second, optionally at a playlist
 * index, starts playback and manages listeners, with add and remove returning a Boolean.
 */
package app.player

import app.player.listener.YouTubeListener

interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
    fun loadVideo(videoId: String, startSeconds: Float, index: Int)
    fun cueVideo(videoId: String, startSeconds: Float, index: Int)
    fun cueVideo(videoId: String, startSeconds: Float)
    fun play()
    fun addListener(listener: YouTubeListener): Boolean
    fun removeListener(listener: YouTubeListener): Boolean
    fun setPlayList(playList: Boolean)
}
