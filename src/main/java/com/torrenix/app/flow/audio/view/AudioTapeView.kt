/*
 * Shows a cassette tape whose background reflects lesson quality and whose two reel images spin
 * while audio plays. Each reel has its own ObjectAnimator, created on the first playAnimation call
 * and then kept. pauseAnimation freezes the reels at their current angle and stopAnimation ends
 * them. playAnimation resumes or restarts depending on which of these happened last.
 */
package com.torrenix.app.flow.audio.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrenix.R
import app.content.mapping.LessonQuality
import kotlinx.android.synthetic.main.view_audio_tape.view.*

class AudioTapeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animatorLeft: ObjectAnimator? = null
    private var animatorRight: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_audio_tape, this, false).also {
            addView(it)
        }
    }


    fun setQuality(quality: LessonQuality) {
        when (quality) {
            LessonQuality.GOOD ->
                audioTape.setBackgroundResource(R.drawable.audio_tape_quality_good)
            LessonQuality.BAD ->
                audioTape.setBackgroundResource(R.drawable.audio_tape_quality_bad)
            else -> return
        }
    }

    fun pauseAnimation() {
        // Pausing keeps isStarted true, which makes the next playAnimation resume rather than
        // restart.
        animatorLeft?.pause()
        animatorRight?.pause()
    }

    fun playAnimation() {

        // Animators are built on first play only; later calls resume a paused animator, so the reels
        // continue from the angle where they paused, and start again an animator that was stopped.
        if (animatorLeft == null) {
            // Rotation falls from 359 to 0 degrees, one counter-clockwise turn per cycle, repeated
            // forever at constant speed.
            animatorLeft = ObjectAnimator.ofFloat(
                audioTapeReelLeft,
                View.ROTATION,
                359f,
                0f
            ).apply {
                duration = 2_700
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            animatorLeft?.start()
        } else if (animatorLeft?.isStarted == true) {
            animatorLeft?.resume()
        } else {
            animatorLeft?.start()
        }

        if (animatorRight == null) {
            animatorRight = ObjectAnimator.ofFloat(
                audioTapeReelRight,
                View.ROTATION,
                359f,
                0f
            ).apply {
                // The right reel turns once in 2.0 s against the left's 2.7 s, so the two spin at
                // different speeds.
                duration = 2_000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            animatorRight?.start()
        } else if (animatorRight?.isStarted == true) {
            animatorRight?.resume()
        } else {
            animatorRight?.start()
        }
    }

    fun stopAnimation() {
        // end() moves each reel to its end value of 0 degrees and clears isStarted, so the next
        // play starts a fresh cycle from 359.
        animatorLeft?.end()
        animatorRight?.end()
    }

}
