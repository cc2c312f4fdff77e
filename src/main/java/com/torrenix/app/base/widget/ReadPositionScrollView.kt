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

    fun setReadPosition(interactor: ReadPositionInteractor, textContentId: Int, position: Int, percent: Double) {
        this.interactor = interactor
        this.textContentId = textContentId
        post { scrollTo(0, position) }
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        val scrollRange = (getChildAt(0)?.height ?: 0) - height
        val percent = if (scrollRange > 0) top * 100.0 / scrollRange else 100.0
        interactor?.events?.onNext(HtmlContentPositionState(textContentId, top, percent))
    }
}
