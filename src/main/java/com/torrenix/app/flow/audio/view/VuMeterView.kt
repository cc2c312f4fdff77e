/*
 * Draws a meter whose pointer image is swung by rotation animators. The pointer's pivot is put at
 * its bottom-right corner once it has a measured size. playAnimation builds one sequence a single
 * time: a linear swing from 0 to 50 degrees, then a swing between 50 and 25 that reverses and
 * repeats forever. pauseAnimation turns the pointer from wherever it is back to 0 and ends that
 * sequence, while stopAnimation ends both without any return swing. Child views are found once and
 * then reused from a map.
 */
package com.torrenix.app.flow.audio.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.torrenix.R
import java.util.HashMap

class VuMeterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var pointerPivotX = 0f
    private var pointerPivotY = 0f

    /**
     * animatorEntry and animatorFinish are created only inside playAnimation, so they stay null
     * until it first runs.
     */
    private var animatorEntry: ObjectAnimator? = null
    private var animatorFinish: ObjectAnimator? = null
    private var animatorMain: ObjectAnimator? = null
    private var animatorSet: AnimatorSet? = null

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_vu_meter, this, false))
    }

    fun pauseAnimation() {
        val animatedPoint = getCachedView(R.id.vuMeterPointer) as AppCompatImageView
        // The angle is read before the looping set is ended, so the return swing starts from the
        // pointer's current position.
        val from = animatedPoint.rotation

        animatorMain = ObjectAnimator.ofFloat(
                getCachedView(R.id.vuMeterPointer) as AppCompatImageView,
                ROTATION, from, 0f
        ).apply {
            duration = 500
            if (!isStarted) start()
        }
        animatorSet?.apply { if (isStarted) end() }
    }

    fun playAnimation() {
        // The set and its two animators are built only once, and later calls reuse them.
        if (animatorSet == null) {
            animatorSet = AnimatorSet().apply {
                animatorEntry = ObjectAnimator.ofFloat(
                        getCachedView(R.id.vuMeterPointer) as AppCompatImageView,
                        ROTATION, 0f, 50f
                ).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }

                animatorFinish = ObjectAnimator.ofFloat(
                        getCachedView(R.id.vuMeterPointer) as AppCompatImageView,
                        ROTATION, 50f, 25f
                ).apply {
                    duration = 1000
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = Animation.INFINITE
                    // The second y control point is above 1, so the curve overshoots: on the way
                    // from 50 toward 25 the pointer can pass 25 before it settles.
                    interpolator = PathInterpolator(0.76f, 0.12f, 0.65f, 1.65f)
                }
            }
        }

        animatorSet?.apply {
            // playSequentially starts animatorFinish only after animatorEntry ends. After that,
            // animatorFinish loops forever between 50 and 25, one second each way.
            playSequentially(animatorEntry, animatorFinish)
            if (!isStarted) start()
        }
    }

    /** Swings the pointer back to rest. */
    fun resetPointer() = pauseAnimation()

    fun stopAnimation() {
        animatorSet?.apply { if (isStarted) end() }
        animatorMain?.apply { if (isStarted) end() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A zero pivot means it has not been set yet. If the pointer still measures 0 wide, this
        // check runs again on the next measure.
        if (pointerPivotX == 0f) {
            val animatedPoint = getCachedView(R.id.vuMeterPointer) as ImageView
            pointerPivotX = animatedPoint.measuredWidth.toFloat()
            // The pivot is the pointer's own width and height, which is its bottom-right corner,
            // so the image turns around that corner.
            animatedPoint.pivotX = pointerPivotX
            pointerPivotY = animatedPoint.measuredHeight.toFloat()
            animatedPoint.pivotY = pointerPivotY
        }
    }

    // region View cache

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Finds a view by Id. If the view hasn't yet been found, this method will
     * call [android.view.View.findViewById] and cache the
     * result in the cache.
     *
     * @param viewId
     * The Id of the view to find
     * @return The view if the Id is valid, `null` otherwise
     */
    private fun getCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A lookup that finds nothing stores null, and a null entry is looked up again on the next
        // call.
        var view: View? = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    // endregion
}
