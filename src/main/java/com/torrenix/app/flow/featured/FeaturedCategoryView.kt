/*
 * Builds a FrameLayout from the featured title layout and sets its title text from the
 * FeaturedCategoryView styled attributes, then lets callers swap the divider for a placeholder.
 */
package com.torrenix.app.flow.featured

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.torrenix.R
import kotlinx.android.synthetic.main.view_featured_title.view.*

@Suppress("LeakingThis")
class FeaturedCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating without attaching and then calling addView adds the title layout as this
        // view's single child.
        LayoutInflater.from(context)
            .inflate(R.layout.view_featured_title, this, false)
            .also { addView(it) }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FeaturedCategoryView,
            defStyleAttr,
            0
        )

        // Index 0 is the first attribute of the FeaturedCategoryView styleable, and an unset
        // attribute gives a null title.
        setTitle(typedArray.getString(0))

        typedArray.recycle()
    }

    private fun setTitle(title: String?) {
        titleTv.text = title
    }

    fun showPlaceholder(show: Boolean) = displayPlaceholder(show)

    // The placeholder and divider are shown one at a time: true shows the placeholder and removes
    // the divider, false does the reverse.
    fun displayPlaceholder(display: Boolean) {
        placeholder.isVisible = display
        divider.isGone = display
    }
}
