package com.torrenix.app.flow.video.content

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.torrenix.R

/**
 * Fades the controls over the player out a moment after the video starts playing, and back in
 * when it pauses, ends or buffers.
 */
fun YouTubePlayerView.setFadeViewsControlsHelper(controls: View) {
    val listener = object : AbstractYouTubePlayerListener() {
        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
            controls.animate().cancel()
            if (state == PlayerConstants.PlayerState.PLAYING) {
                controls.animate().alpha(0f).setStartDelay(FADE_DELAY_MS).setDuration(FADE_DURATION_MS)
            } else {
                controls.animate().alpha(1f).setStartDelay(0).setDuration(FADE_DURATION_MS)
            }
        }
    }
    setTag(R.id.groupPlayerControls, listener)
    addYouTubePlayerListener(listener)
}

/** Stops fading the controls set with setFadeViewsControlsHelper. */
fun YouTubePlayerView.removeFadeViewsControlsHelper() {
    (getTag(R.id.groupPlayerControls) as? AbstractYouTubePlayerListener)?.let {
        removeYouTubePlayerListener(it)
        setTag(R.id.groupPlayerControls, null)
    }
}

/** The fork's name for removeFadeViewsControlsHelper. */
fun YouTubePlayerView.a() = removeFadeViewsControlsHelper()

private const val FADE_DELAY_MS = 3000L
private const val FADE_DURATION_MS = 300L
