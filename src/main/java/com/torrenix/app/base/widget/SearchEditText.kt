package com.torrenix.app.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText

/** The search field: a clear icon at its end while it has text; tapping the icon runs a listener. */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var drawableClickListener: (() -> Unit)? = null

    fun setDrawableClickListener(listener: () -> Unit) {
        drawableClickListener = listener
    }

    /** Shows the given end icon; 0 removes it. */
    fun updateState(@DrawableRes drawableRes: Int = android.R.drawable.ic_menu_close_clear_cancel) =
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

    fun setDrawableRes(@DrawableRes drawableRes: Int) = updateState(drawableRes)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val endDrawable = compoundDrawables[2]
        if (event.action == MotionEvent.ACTION_UP && endDrawable != null &&
            event.x >= width - paddingRight - endDrawable.bounds.width()
        ) {
            drawableClickListener?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}
