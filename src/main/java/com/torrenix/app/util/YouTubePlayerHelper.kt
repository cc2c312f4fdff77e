package com.torrenix.app.util

import app.player.YouTubePlayer

/**
 * Starts a video, or a playlist at an index, from a position: played at once while its screen is
 * visible, otherwise only cued so that it waits for the user.
 */
object YouTubePlayerHelper {

    fun getYouTubePlayerListener(
        youTubePlayer: YouTubePlayer,
        isViewVisible: Boolean,
        videoId: String,
        startSeconds: Float
    ) {
        if (isViewVisible) youTubePlayer.loadVideo(videoId, startSeconds)
        else youTubePlayer.cueVideo(videoId, startSeconds)
    }

    fun getYouTubePlayerListenerPlayList(
        youTubePlayer: YouTubePlayer,
        isViewVisible: Boolean,
        videoId: String,
        startSeconds: Float,
        index: Int
    ) {
        if (isViewVisible) youTubePlayer.loadVideo(videoId, startSeconds, index)
        else youTubePlayer.cueVideo(videoId, startSeconds, index)
    }
}
