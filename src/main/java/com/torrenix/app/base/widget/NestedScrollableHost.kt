/*
 * Sits between a scrollable child and an enclosing ViewPager2, deciding on each intercepted touch
 * event whether the pager may take the gesture. A GestureDetector feeds flings to
 * SwipeGestureListener, which records a left or right swipe in currentSwipe; onInterceptTouchEvent
 * clears it on ACTION_DOWN and runs the detector before its own checks. If the first child cannot
 * scroll along the pager's axis, a recorded swipe lets the parent intercept and otherwise the
 * parent is blocked. If it can, travel since ACTION_DOWN picks a dominant direction, and
 * displacement weighted by pager orientation against the touch slop chooses who handles the move.
 */
package com.torrenix.app.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import display.Orientation as DIRECTION
import display.SwipeDirection as SWIPE
import kotlin.math.abs
import kotlin.math.sign

/**
 * This custom layout resolves parallel scroll by comparing the direction of
 * SwipeGesture and swipe that ViewPager would allow. If both have same direction
 * ViewPager's touch events are intercepted. Otherwise it allows it's parent to
 * intercept touch events.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var initialX = 0f
    private var initialY = 0f
    private var distanceX = 0f
    private var distanceY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var currentSwipe = SWIPE.NO_SWIPE
    private var gestureDirection = DIRECTION.VERTICAL
    private val gestureDetector = GestureDetector(context, SwipeGestureListener())
    private var touchSlop = 0

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the ancestors to the nearest ViewPager2, recomputed on every read, and gives null
     * when there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // View scroll checks take a negative direction for up or left, so a finger moving right
        // (delta > 0) asks whether the content can scroll left (direction -1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are the ViewPager2 horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) currentSwipe = SWIPE.NO_SWIPE
        // The detector runs first so a fling ending on this event updates currentSwipe before it
        // is read below.
        gestureDetector.onTouchEvent(e); run {
        if (parentViewPager == null) return@run
        val orientation =
            parentViewPager!!.orientation
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            if (currentSwipe != SWIPE.NO_SWIPE) {
                parent.requestDisallowInterceptTouchEvent(
                    false
                )
            } else {
                parent.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            return@run
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            distanceY = 0f
            distanceX = 0f
            lastX = e.x
            lastY = e.y
            gestureDirection = DIRECTION.NO_VALUE
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val x = e.x
            val y = e.y
            // Absolute steps are summed, so back-and-forth motion still adds travel; the axis with
            // more total travel sets gestureDirection.
            distanceX += abs(x - lastX)
            distanceY += abs(y - lastY)
            lastX = x
            lastY = y
            gestureDirection =
                if (abs(distanceY) > abs(distanceX)) DIRECTION.VERTICAL else DIRECTION.HORIZONTAL
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Displacement along the pager's axis is halved. With a horizontal pager, dx 40 and dy
            // 25 give scaledDx 20 and scaledDy 25. If the slop is below 25 and travel was mostly
            // horizontal, the first branch lets the parent intercept.
            val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
            val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f
            // A multi-touch gesture keeps the parent blocked.
            if (e.pointerCount > 1) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (scaledDx > touchSlop || scaledDy > touchSlop) if (isVpHorizontal == scaledDy > scaledDx && gestureDirection == DIRECTION.HORIZONTAL) {
                parent.requestDisallowInterceptTouchEvent(
                    false
                )
            } else {
                // The child keeps the gesture only if it can scroll against the finger's movement
                // along the pager axis and travel so far was mostly vertical.
                if (canChildScroll(orientation, if (isVpHorizontal) dx else dy) && gestureDirection == DIRECTION.VERTICAL) {
                    parent.requestDisallowInterceptTouchEvent(
                        true
                    )
                } else {
                    // otherwise allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
            }
        }
    }
        return super.onInterceptTouchEvent(e)
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            firstEvent: MotionEvent,
            secondEvent: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val diffAbs = abs(firstEvent.y - secondEvent.y)
                val diff = firstEvent.x - secondEvent.x
                // More than 450 px of vertical separation between the fling's start and end events
                // blocks the parent and clears any swipe.
                if (diffAbs > 450) {
                    parent.requestDisallowInterceptTouchEvent(
                        true
                    )
                    currentSwipe = SWIPE.NO_SWIPE
                } else if (diff > 120 && abs(velocityX) > 200) {
                    parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                    currentSwipe = SWIPE.LEFT
                } else if (-diff > 120 && abs(velocityX) > 200) {
                    parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                    currentSwipe = SWIPE.RIGHT
                }
            } catch (exception: Exception) {
            }
            // The return value is ignored by onInterceptTouchEvent, which acts only through
            // currentSwipe and the disallow requests.
            return false
        }
    }
}
