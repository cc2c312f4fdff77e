package app.player

import app.player.listener.YouTubeEventListener

/**
 * loadVideo and cueVideo each come with and without an index. startSeconds is a Float, so
 * fractional offsets are allowed.
 */
interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
    fun loadVideo(videoId: String, startSeconds: Float, index: Int)
    fun cueVideo(videoId: String, startSeconds: Float, index: Int)
    fun cueVideo(videoId: String, startSeconds: Float)
    fun play()
    fun addListener(listener: YouTubeEventListener): Boolean
    fun removeListener(listener: YouTubeEventListener): Boolean
    fun setPlayList(playList: Boolean)
}
