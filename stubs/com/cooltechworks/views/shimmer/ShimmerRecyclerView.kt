// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, from
// com.github.sharish:ShimmerRecyclerView, not served by the registry): a RecyclerView that shows
// pulsing grey placeholder rows between showShimmerAdapter() and hideShimmerAdapter(), then the
// adapter it had before. It reads no attributes of its own; without a layout manager it lays the
// rows out in a vertical list, and in a horizontal LinearLayoutManager the placeholders are cards side by side.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var actualAdapter: Adapter<*>? = null

    /** Shows placeholder rows in place of the adapter until [hideShimmerAdapter]. */
    fun showShimmerAdapter() {
        if (adapter !is PlaceholderAdapter) actualAdapter = adapter
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        adapter = PlaceholderAdapter()
    }

    /** Puts back the adapter shown before [showShimmerAdapter], unless another was set since. */
    fun hideShimmerAdapter() {
        if (adapter is PlaceholderAdapter) adapter = actualAdapter
    }

    private inner class PlaceholderAdapter : Adapter<ViewHolder>() {

        override fun getItemCount() = PLACEHOLDER_COUNT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val density = resources.displayMetrics.density
            val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == HORIZONTAL
            val row = View(context).apply {
                background = GradientDrawable().apply {
                    setColor(PLACEHOLDER_COLOR)
                    cornerRadius = 4 * density
                }
            }
            row.layoutParams = LayoutParams(
                if (horizontal) (160 * density).toInt() else LayoutParams.MATCH_PARENT,
                ((if (horizontal) 120 else 72) * density).toInt()
            ).apply { setMargins((8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt()) }
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.startAnimation(AlphaAnimation(1f, 0.4f).apply {
                duration = PULSE_MILLIS
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        }
    }

    private companion object {
        const val PLACEHOLDER_COUNT = 10
        const val PLACEHOLDER_COLOR = 0xFFE0E0E0.toInt()
        const val PULSE_MILLIS = 700L
    }
}
