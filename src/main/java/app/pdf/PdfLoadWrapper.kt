package app.pdf

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener

// Listener handed to the PDF view configurator while rendering.
class PdfLoadWrapper(val task: PdfLoaderDelegate.PdfRenderCallable) : OnPageChangeListener {
    // Page turns need no action: the view scrolls between pages itself.
    override fun onPageChanged(page: Int, pageCount: Int) {}
}
