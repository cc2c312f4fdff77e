/*
 * Draws a page indicator over a RecyclerView: a bar along the bottom, one dot per adapter item,
 * and a larger highlighted dot that slides toward the next dot as the first visible page scrolls
 * off to the left. Colors are resolved from the parent's context on the first draw and then
 * cached. The layout manager is cast to LinearLayoutManager without a check, so it must be one.
 */
package display

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenix.R
import kotlin.math.max

class PageIndicatorDecoration : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Read once from the system resources. At density 2.0, the margin is 16 px, the radius 8
         * px and the spacing 20 px.
         */
        private val density: Float = Resources.getSystem().displayMetrics.density
    }

    val bottomMargin = (8 * density).toInt()
    val dotRadius = (4 * density)
    val dotSpacing = (10 * density)

    /**
     * Each color stays null until the first onDrawOver resolves it.
     */
    private var selectedColor: Int? = null
    private var dotColor: Int? = null
    private var barColor: Int? = null

    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint: Paint = Paint()

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val context = parent.context
        if (selectedColor == null) {
            @Suppress("ResourceType")
            selectedColor = ContextCompat.getColor(context, R.color.blueGray)
        }

        if (dotColor == null) {
            @Suppress("ResourceType")
            dotColor = ContextCompat.getColor(context, R.color.lightPeriwinkle)
        }

        if (barColor == null) {
            @Suppress("ResourceType")
            barColor = ContextCompat.getColor(context, R.color.colorWhiteLight)
        }
        // Without an adapter, the count defaults to 2, so the bar and two dots still draw.
        val itemCount = parent.adapter?.itemCount ?: 2
        // center horizontally, calculate width and subtract half from center
        if (itemCount >= 2) {
            val parentWidth = parent.width
            val parentHeight = parent.height

            paint.color = barColor ?: 0

            // The bar spans the full width and rises bottomMargin plus half of dotSpacing from the
            // bottom, which is 16 + 10 = 26 px at density 2.
            canvas.drawRect(
                    Rect(0, parentHeight - bottomMargin - (dotSpacing / 2).toInt(), parentWidth, parentHeight),
                    paint
            )

            // Counts one radius per dot plus the gaps. With 3 items at density 2, that is 3*8 +
            // 2*20 = 64, so the first dot center sits at (width - 64) / 2.
            val width = dotRadius * itemCount
            val padding = max(0, itemCount - 1) * dotSpacing
            val totalLength = width + padding
            val indicatorStartX = (parent.width - totalLength) / 2f

            // center vertically in the allotted space
            val indicatorPosY = parent.height - bottomMargin * 0.8f

            paint.color = dotColor ?: 0

            // draw the dots
            val itemWidth = dotRadius + dotSpacing
            // Dot centers step by radius plus spacing, which is 28 px at density 2.
            for (i: Int in 0 until itemCount) {
                canvas.drawCircle(indicatorStartX + i * itemWidth, indicatorPosY, dotRadius, paint)
            }

            // draw the highlighted dot of the active page
            val layoutManager = (parent.layoutManager as LinearLayoutManager)
            // The first visible item is treated as the active page.
            val activePosition = layoutManager.findFirstVisibleItemPosition()
            if (activePosition == RecyclerView.NO_POSITION) {
                return
            }

            // find offset of active page (if the user is scrolling)
            val activeChild = layoutManager.findViewByPosition(activePosition)
            // While the page is swiped, left runs from 0 to -width, so -left/width goes from 0 to
            // 1 before interpolation. Halfway through (left -540 of width 1080), 0.5 stays 0.5
            // under the accelerate-decelerate curve.
            val left = activeChild?.left ?: 0
            val activeWidth = activeChild?.width ?: 0

            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            val progress = interpolator.getInterpolation(left * -1 / activeWidth.toFloat())

            paint.color = selectedColor ?: 0
            // At rest, the highlighted dot sits exactly on the active dot and is drawn 2 px
            // larger.
            if (progress == 0f) {
                canvas.drawCircle(indicatorStartX + activePosition * itemWidth, indicatorPosY, dotRadius + 2, paint)

            } else {
                // The shift equals progress times itemWidth, so at progress 1 the dot reaches the
                // next page's position.
                val currentItem = activePosition

                // shift the highlighted dot toward the next page while scrolling
                canvas.drawCircle(indicatorStartX
                        + dotSpacing * progress
                        + dotRadius * progress
                        + currentItem * itemWidth,
                        indicatorPosY, dotRadius + 2, paint)
            }
        }
    }
}
