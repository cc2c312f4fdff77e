/*
 * Wraps a single ExoPlayer that streams one audio URL at a time and reports playback through Rx
 * subjects. A call to play either resumes the loaded track or passes the URL to resetUrl, which
 * prepares a progressive media source, registers this object as the player listener and starts
 * playback. Player state changes then enter updateProgress, which publishes positions and reposts
 * itself on the handler every 500 ms while the player is playing. currentAudioUrl and
 * currentAudioId decide between resuming and reloading. playerBufferedPosition lets playBack
 * re-prepare an idle player where it stopped.
 */
package app.audio.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.torrenix.R
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Holds and manages ExoPlayer instance.
 * @param context Context used to create the player and its data sources.
 * @param onError lambda function to call when an error occurs.
 */
class AudioPlayerManager(private val context: Context, private val onError: (Throwable) -> Unit) :
    AudioPlayer, Player.EventListener {
    /**
     * The value is pushed from onPlayerStateChanged for every state except buffering and idle, and
     * a BehaviorSubject replays the latest value to new subscribers.
     */
    override var isPlayingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override var playbackProgressSubject: PublishSubject<Long> = PublishSubject.create()
    override var playbackSecondaryProgressSubject: PublishSubject<Long> = PublishSubject.create()
    override var isTrackEndedSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * This field and currentAudioId identify the loaded track, and play compares both before
     * deciding to reload.
     */
    var currentAudioUrl: String? = null
        private set
    private var currentAudioId: Int = 0
    private var playerPosition: Long = 0
    /**
     * Refreshed in updateProgress from contentBufferedPosition, and used by playBack as the
     * restart position after the player falls idle.
     */
    var playerBufferedPosition: Long = 0
        private set
    private var playerPlaybackState: Int = 0
    private var trackDuration: Long = 0

    /**
     * The same Runnable instance is reused so that removeCallbacks can cancel a pending update
     * before another is posted, which keeps at most one update queued.
     */
    val updateProgressAction = Runnable { updateProgress() }
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so this object must
     * be built on a thread that has one.
     */
    val handler = Handler()
    var player: SimpleExoPlayer? = null

    /**
     * Creates ExoPlayer instance to play audio files.
     */
    init {
        val renderersFactory = DefaultRenderersFactory(context)
        player = SimpleExoPlayer.Builder(context, renderersFactory).build()
    }

    /**
     * Plays url. If the same url and audio id were played previously, just continue playback.
     */
    override fun play(url: String?, startTime: Int, audioId: Int) {
        // A matching track is only resumed, not reloaded, so its position is kept.
        if (currentAudioUrl == url && currentAudioId == audioId) {
            if (!isPlaying()) {
                player?.playWhenReady = true
            }
        } else {
            currentAudioUrl = url
            currentAudioId = audioId
            // startTime is in seconds; for example, 90 becomes 90000 ms.
            resetUrl(url, TimeUnit.SECONDS.toMillis(startTime.toLong()))
        }
    }

    /**
     * Seeks to position.
     */
    override fun seek(position: Long) {
        player?.let {
            it.seekTo(it.currentWindowIndex, constrainPosition(position))
        }
    }

    /**
     * Toggles playback; an idle player is prepared again at its buffered position, an ended one
     * starts over from 0.
     */
    override fun playBack() {
        // playWhenReady is flipped first, so a re-prepared or restarted track follows the new play
        // or pause choice.
        player?.playWhenReady = !isPlaying()
        when (obtainPlaybackState()) {
            Player.STATE_IDLE -> resetUrl(currentAudioUrl, playerBufferedPosition)
            Player.STATE_ENDED -> {
                // Publishing 0 resets progress listeners right away, without waiting for the next
                // updateProgress.
                seek(0L)
                playbackProgressSubject.onNext(0L)
            }
        }
    }

    override fun skipForward() {
        // Seek clamps the target. With a 60000 ms track at 55000 ms, the target 70000 becomes
        // 60000.
        player?.let { seek(it.currentPosition + TimeUnit.SECONDS.toMillis(15L)) }
    }

    override fun skipBackward() {
        player?.let { seek(it.currentPosition - TimeUnit.SECONDS.toMillis(15L)) }
    }

    /**
     * With a null player, playWhenReady == true is false, so the result is false.
     */
    fun isPlaying(): Boolean =
        player?.playbackState != Player.STATE_ENDED
                && player?.playbackState != Player.STATE_IDLE
                && player?.playWhenReady == true

    fun obtainPlaybackState(): Int =
        player?.playbackState ?: Player.STATE_IDLE

    /**
     * Publishes the playback positions and reschedules itself every 500ms while playing.
     */
    private fun updateProgress() {
        player?.let {
            // Position is clamped before publishing. The secondary stream sends the raw
            // bufferedPosition.
            playerPosition = constrainPosition(it.currentPosition)
            playerBufferedPosition = it.contentBufferedPosition
            playbackProgressSubject.onNext(playerPosition)
            playbackSecondaryProgressSubject.onNext(it.bufferedPosition)
            handler.removeCallbacks(updateProgressAction)
            playerPlaybackState = obtainPlaybackState()
            // Rescheduling stops once playback pauses or ends. The next state change restarts the
            // loop.
            if (it.isPlaying && it.playbackState != Player.STATE_ENDED) {
                // Update progress 500ms from now.
                handler.postDelayed(updateProgressAction, 500)
            }
        }
    }

    /**
     * Prepares the player with url and starts playback, seeking to startTime when it is not zero.
     */
    fun resetUrl(url: String?, startTime: Long) {
        // A null url leaves the player untouched.
        url?.let {
            val uri = Uri.parse(it)
            val dataSourceFactory =
                DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(
                        context,
                        context.getString(R.string.app_name)
                    )
                )
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
            val audioAttributes =
                AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_MEDIA)
                    .build()
            player?.apply {
                prepare(mediaSource)
                setAudioAttributes(audioAttributes, true)
                addListener(this@AudioPlayerManager)
                playWhenReady = true
                // A zero start time skips the seek, so playback starts from the default position.
                if (startTime != 0L) {
                    seekTo(currentWindowIndex, startTime)
                }
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Buffering and idle are ignored. Ready and ended states refresh progress and the playing
        // flag.
        when (playbackState) {
            Player.STATE_BUFFERING, Player.STATE_IDLE -> {
            }
            else -> {
                // First position update entry point.
                updateProgress()
                isPlayingSubject.onNext(isPlaying())
            }
        }
        if (playbackState == Player.STATE_ENDED) {
            isTrackEndedSubject.onNext(true)
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // Only the cause is forwarded, so an error without a cause never reaches onError.
        error.cause?.let { onError(it) }
    }

    /**
     * Limits to Long between zero and trackDuration.
     * @return Constrained number as Long.
     */
    fun constrainPosition(position: Long): Long =
        player?.let {
            // A negative duration, as when the length is not yet known, skips clamping. Otherwise
            // 75000 with a 60000 ms track gives 60000, and -3000 gives 0.
            trackDuration = it.duration
            if (trackDuration < 0) abs(position) else Util.constrainValue(
                position,
                0,
                trackDuration
            )
        } ?: 0L
}
