package com.torrenix.app.flow.video.content

import android.webkit.WebView
import app.player.listener.YouTubeListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as LibraryYouTubePlayer

/** Told which entry of a playlist plays, and when the last one has ended. */
interface YouTubePlaylistListener {
    fun onIsPlayListEnded(youTubePlayer: LibraryYouTubePlayer, isPlayListEnded: Boolean)
    fun onPlaylistIndex(youTubePlayer: LibraryYouTubePlayer, playListIndex: Int)
}

/**
 * The app's player calls on the YouTube library's player. The library plays single videos; a
 * playlist, its index and the entry playing go to the IFrame player of the library's page, which
 * is the web view the library hands out as its player.
 */
class PlaylistYouTubePlayer(private val player: LibraryYouTubePlayer) : app.player.YouTubePlayer {

    private var isPlayList = false

    private val webView: WebView? get() = player as? WebView

    override fun loadVideo(videoId: String, startSeconds: Float) {
        if (isPlayList) loadVideo(videoId, startSeconds, 0) else player.loadVideo(videoId, startSeconds)
    }

    override fun loadVideo(videoId: String, startSeconds: Float, index: Int) =
        callPlaylist("loadPlaylist", videoId, startSeconds, index)

    override fun cueVideo(videoId: String, startSeconds: Float, index: Int) =
        callPlaylist("cuePlaylist", videoId, startSeconds, index)

    override fun cueVideo(videoId: String, startSeconds: Float) {
        if (isPlayList) cueVideo(videoId, startSeconds, 0) else player.cueVideo(videoId, startSeconds)
    }

    override fun play() = player.play()

    /** The page reports its events to the library's listeners only, so none is added here. */
    override fun addListener(listener: YouTubeListener): Boolean = false

    override fun removeListener(listener: YouTubeListener): Boolean = false

    /** With a playlist, the id given to load or cue is the playlist's id. */
    override fun setPlayList(playList: Boolean) {
        isPlayList = playList
    }

    /** Asks the page for the entry of the playlist that plays and whether it is the last one. */
    fun readPlaylistIndex(onIndex: (index: Int, isLast: Boolean) -> Unit) {
        webView?.evaluateJavascript(
            "(function(){var l=player.getPlaylist();return l?[player.getPlaylistIndex(),l.length]:null;})()"
        ) { result ->
            val values = result?.trim('[', ']')?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
            if (values != null && values.size == 2 && values[0] >= 0) {
                onIndex(values[0], values[0] == values[1] - 1)
            }
        }
    }

    private fun callPlaylist(function: String, listId: String, startSeconds: Float, index: Int) {
        webView?.let {
            it.post {
                it.loadUrl("javascript:player.$function({list:'$listId',listType:'playlist',index:$index,startSeconds:$startSeconds})")
            }
        }
    }
}
