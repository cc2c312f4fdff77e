/*
 * Renders transcript HTML in a WebView that cannot zoom, take focus, scroll horizontally or
 * over-scroll. Page handling goes to a lazily built ErrorHandleWebViewClient, which callers give
 * the lesson display mode, while font size is applied as a text zoom.
 */
package com.torrenix.app.base.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * A WebView subclass that:
 *  - Has zoom controls, focus, horizontal scroll bar and over-scroll disabled.
 *  - Uses a lazily created [errorHandleWebViewClient] as its WebViewClient.
 */
class HtmlTranscriptWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    /**
     * The lazy delegate is first read in init by setWebViewClient, so the client is in fact
     * created during construction.
     */
    val errorHandleWebViewClient: ErrorHandleWebViewClient by lazy { ErrorHandleWebViewClient() }

    init {
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        isFocusable = false
        isFocusableInTouchMode = false
        isHorizontalScrollBarEnabled = false
        isScrollContainer = false
        setWebViewClient(errorHandleWebViewClient)
    }

    /**
     * Overriding the getter means any value passed to setOverScrollMode is ignored whenever the
     * mode is read.
     */
    override fun getOverScrollMode(): Int = OVER_SCROLL_NEVER

    fun setLessonDisplayMode(lessonDisplayMode: LessonDisplayMode) {
        errorHandleWebViewClient.displayMode = lessonDisplayMode
    }

    fun applyFontSize(fontSize: Int) {
        // textZoom is a percentage of the default size, so 150 draws text at 1.5 times normal and
        // 100 restores it.
        settings.textZoom = fontSize
    }
}
