package com.torrenix.app.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.torrenix.app.base.util.ReadPositionInteractor
import display.HtmlContentPositionState

/**
 * Scrolls back to where a transcript was left, and reports the position and the part read on
 * each scroll.
 */
class ReadPositionScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private var interactor: ReadPositionInteractor? = null
    private var textContentId = 0
    /** Where to scroll once the content is tall enough to hold it: a page loads after it is bound. */
    private var pendingPosition: Int? = null
    private val scrollRange get() = (getChildAt(0)?.height ?: 0) - height

    fun setReadPosition(interactor: ReadPositionInteractor, textContentId: Int, position: Int, percent: Double) {
        this.interactor = interactor
        this.textContentId = textContentId
        pendingPosition = position
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val position = pendingPosition ?: return
        if (scrollRange >= position) {
            scrollTo(0, position)
            pendingPosition = null
        }
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        val percent = if (scrollRange > 0) top * 100.0 / scrollRange else 100.0
        interactor?.events?.onNext(HtmlContentPositionState(textContentId, top, percent))
    }
}
