package com.torrenix.app.flow.bookcontent

import android.view.View
import android.view.ViewGroup

/**
 * Sets the left, top and right margins of a view inside a parent with margin layout params; the
 * bottom margin is kept. Omitted sides become 0.
 */
fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, it.bottomMargin)
        layoutParams = it
    }
}
