/*
 * Plays a lesson's YouTube video or playlist in a player view and keeps the playback position so
 * it can resume later. onViewCreated asks the view model for the saved position, and its observer
 * fills currentTime and currentPlayListIndex; it also registers this fragment as the player's
 * listener. When the player is ready, onReady wraps it and starts playback from those values.
 * onCurrentSecond and the playlist callbacks keep the values current, and onStop saves them under
 * videoContentId.
 */
package com.torrenix.app.flow.video.content

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import app.di.video.content.VideoContentViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import com.torrenix.app.util.YouTubePlayerHelper
import kotlinx.android.synthetic.main.fragment_video_content.*

class VideoContentFragment : BaseFragment<VideoContentViewModel>(),
    YouTubePlayerListener,
    YouTubePlaylistListener,
    YouTubePlayerFullScreenListener {

    /** Variable is used to store the position of the video at the moment of closing the app */
    private var currentTime = 0f

    /** position in play-list */
    private var currentPlayListIndex = 0

    /** The player with the playlist calls, once the library's player is ready. */
    private var playlistPlayer: PlaylistYouTubePlayer? = null

    private val lessonId: Int by lazy {
        // Arguments are read from the default values the activity puts on this graph. A missing
        // argument makes the non-null cast fail on first access.
        findNavController().graph.arguments["lessonId"]?.defaultValue as Int
    }

    private val videoContentId by lazy {
        findNavController().graph.arguments["video_content_id"]?.defaultValue as Int
    }

    private val youtubeId: String by lazy {
        findNavController().graph.arguments["youtube_id"]?.defaultValue as String
    }

    // Chooses between the playlist and single-video paths in onReady, and decides whether the
    // ended and new-id callbacks query playlist state.
    private val isPlayList by lazy {
        findNavController().graph.arguments["isPlayList"]?.defaultValue as Boolean
    }

    override val viewModel by viewModels<VideoContentViewModel> { viewModelFactory }

    override fun rootViewLayoutRes(): Int = R.layout.fragment_video_content

    override fun observeViewModelState() {
        // The pair holds seconds first and the playlist index second, and an index of -1 becomes
        // 0. For example, (42.5, -1) gives currentTime 42.5 and index 0, and a null data gives 0
        // and 0.
        observe(viewModel.videoLastVideoPosition) { state ->
            currentTime = state.data?.first ?: 0F
            currentPlayListIndex = state.data?.second?.takeIf { it != -1 } ?: 0
        }
    }

    override fun onNoInternetRefresh() {
        loadLesson()
    }

    // ENDED shows the back icon with a background and resets currentTime, so a finished video is
    // saved as starting from zero. Any other state restores the plain icon.
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.ENDED) ivBack
            .setImageResource(R.drawable.ic_back_white_with_background)
            .also { currentTime = 0F }
        else ivBack.setImageResource(R.drawable.ic_back_white)
        // For a playlist the wrapper reports whether the ended entry was the last. If it was,
        // onIsPlayListEnded resets the index to 0, so the next visit starts at the first entry.
        if (state == PlayerConstants.PlayerState.ENDED && isPlayList) {
            playlistPlayer?.readPlaylistIndex { _, isLast -> onIsPlayListEnded(youTubePlayer, isLast) }
        }
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        progressLoading.isVisible = false
        // The library's player, with the playlist calls added.
        val youTubePlayer = PlaylistYouTubePlayer(youTubePlayer).also { playlistPlayer = it }
        youTubePlayer.setPlayList(isPlayList)
        noInternetView.isVisible = false
        loadLesson()
        val videoId = youtubeId
        val isPlayList = isPlayList
        // True only while the fragment is resumed. This is passed to the helper together with the
        // restored time and index.
        val isViewVisible = lifecycle.currentState == Lifecycle.State.RESUMED
        if (isPlayList) YouTubePlayerHelper.getYouTubePlayerListenerPlayList(
            youTubePlayer, isViewVisible, videoId, currentTime, currentPlayListIndex
        )
        else YouTubePlayerHelper.getYouTubePlayerListener(
            youTubePlayer, isViewVisible, videoId, currentTime
        )
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate
    ) {
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        // In a playlist a new id means another entry; its index is asked of the page.
        if (isPlayList) playlistPlayer?.readPlaylistIndex { index, _ -> onPlaylistIndex(youTubePlayer, index) }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        progressLoading.isVisible = false
    }

    override fun onYouTubePlayerEnterFullScreen() {
    }

    override fun onYouTubePlayerExitFullScreen() {
    }

    // Undoes what onViewCreated set up: the player is released, then its lifecycle observer and
    // both listeners are removed. All of this runs before super, while the synthetic view
    // reference still resolves.
    override fun onDestroyView() {
        wbVideoContent.apply {
            release()
            lifecycle.removeObserver(this)
            removeYouTubePlayerListener(this@VideoContentFragment)
            removeFullScreenListener(this@VideoContentFragment)
            a()
        }
        super.onDestroyView()
    }

    override fun onStop() {
        // Runs on every stop, including when the app goes to the background. If no position was
        // ever loaded or played, it saves 0 and 0.
        viewModel.saveLastVideoPosition(currentTime, currentPlayListIndex, videoContentId)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Back button */
        ivBack.setOnClickListener { findNavController().popBackStack() }

        /** Hide Bottom Navigation Bar on the bottom */
        viewModel.setBottomBarVisibility(false)

        /** Get last video position */
        if (videoContentId != 0) {
            viewModel.loadLastVideoPosition(videoContentId)
        }
        loadLesson()

        wbVideoContent.apply {
            lifecycle.addObserver(this)
            setFadeViewsControlsHelper(groupPlayerControls)
            addYouTubePlayerListener(this@VideoContentFragment)
            addFullScreenListener(this@VideoContentFragment)
        }
    }

    // A lessonId of 0 is never marked. This runs from onViewCreated, onReady and the no-internet
    // refresh, so one view can mark the same lesson more than once.
    private fun loadLesson() {
        if (lessonId != 0) viewModel.markVideoAsViewed(lessonId)
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // This running value is what onStop saves and what onReady resumes from.
        currentTime = second
    }

    override fun onIsPlayListEnded(youTubePlayer: YouTubePlayer, isPlayListEnded: Boolean) {
        if (isPlayListEnded) currentPlayListIndex = 0
    }

    override fun onPlaylistIndex(youTubePlayer: YouTubePlayer, playListIndex: Int) {
        // Only a real change of entry clears the time. For example, with index 2 at 30s, index 3
        // gives 0s and index 3, while a repeated index 2 keeps 30s, so a resumed entry keeps its
        // saved position.
        if (playListIndex != currentPlayListIndex) currentTime = 0F
        currentPlayListIndex = playListIndex
    }
}
