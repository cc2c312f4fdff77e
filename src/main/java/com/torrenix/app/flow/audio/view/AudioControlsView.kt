/*
 * Hosts the audio player's control strip and relays its buttons and seek bar to an AudioPlayer,
 * while showing the player's elapsed time, buffered position and play/pause state. setup must be
 * called for each track. It stores the player, drops the earlier subscriptions and sizes the seek
 * bar in milliseconds. It then subscribes to the player's subjects, which push updates back into
 * the widgets. release detaches the player until the next setup.
 */
package com.torrenix.app.flow.audio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.torrenix.R
import app.di.module.DurationFormatter
import app.di.flow.AudioFragmentHolder
import com.torrenix.app.base.util.DurationFormatterImpl
import com.torrenix.app.flow.audio.navigation.AudioNavigation
import com.torrenix.app.flow.audio.service.AudioPlayer
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.view_audio_controls.view.*
import java.util.concurrent.TimeUnit

class AudioControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    SeekBar.OnSeekBarChangeListener {

    private val durationFormatter: DurationFormatter by lazy { DurationFormatterImpl() }

    /**
     * True while the user drags the seek bar; progress pushes from the player are ignored then, so
     * the thumb is not moved under the finger.
     */
    private var scrubbing = false
    var playerListener: AudioPlayer? = null

    private var disposables = CompositeDisposable()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_audio_controls, this, false).also {
            addView(it)
        }
        playBtn.setOnClickListener { playerListener?.playBack() }
        seekBar.setOnSeekBarChangeListener(this)
        rewindForwardBtn.setOnClickListener { playerListener?.skipForward() }
        rewindBackBtn.setOnClickListener { playerListener?.skipBackward() }
        // The track buttons start disabled until a caller enables them.
        enableNextPrevControls(false)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = Unit

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        scrubbing = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        scrubbing = false
        seekBar?.let {
            // The seek bar counts milliseconds, so the released position goes to seek as a
            // millisecond offset.
            val seekTo = it.progress.toLong()
            playerListener?.seek(seekTo)
        }
    }

    fun setup(
        duration: Int,
        pausedTime: Int,
        listener: AudioPlayer,
        navigationListener: AudioNavigation
    ) {
        this@AudioControlsView.playerListener = listener
        // The previous track's subscriptions go, so each track is followed once.
        disposables.clear()

        // The duration arrives in seconds while the bar works in milliseconds: 90 s gives a max of
        // 90000.
        val totalDuration = TimeUnit.SECONDS.toMillis(duration.toLong()).toInt()

        seekBar.max = totalDuration
        durationTime.text = durationFormatter.formatDuration(duration, context)

        displayCurrentMoment(TimeUnit.SECONDS.toMillis(pausedTime.toLong()))


        disposables.add(
            listener.playbackProgressSubject. subscribe {
                if (!scrubbing)  displayCurrentMoment(it)
            }
        )
        disposables.add(
            listener.playbackSecondaryProgressSubject.subscribe {
                if (!scrubbing) seekBar.secondaryProgress = it.toInt()
            }
        )
        disposables.add(
            listener.isPlayingSubject.subscribe { isPlaying: Boolean ->
                val btnResId: Int = if (isPlaying) R.drawable.audio_controls_pause_btn_selector
                else R.drawable.audio_controls_play_btn_selector
                playBtn.setImageResource(btnResId)
            }
        )

        // The track buttons are rewired on every setup and reach the controller by treating the
        // navigation listener as an AudioFragmentHolder.
        nextTrackBtn.setOnClickListener {
            (navigationListener as AudioFragmentHolder).fragment.controller().nextTrack()
        }
        prevTrackBtn.setOnClickListener {
            (navigationListener as AudioFragmentHolder).fragment.controller().previousTrack()
        }
    }

    fun enableNextPrevControls(isEnabled: Boolean) {
        nextTrackBtn.isEnabled = isEnabled
        prevTrackBtn.isEnabled = isEnabled
    }

    fun release() {
        playerListener = null
        // clear rather than dispose leaves the composite usable, so a later setup can add
        // subscriptions again.
        disposables.clear()
    }

    fun displayCurrentMoment(currentMillis: Long) {
        // The label truncates to whole seconds, so 61500 ms shows as 61 s while the bar gets the
        // exact 61500.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(currentMillis).toInt()

        seekBar.progress = currentMillis.toInt()
        playTime.text = durationFormatter.formatDuration(seconds, context)
    }

}
