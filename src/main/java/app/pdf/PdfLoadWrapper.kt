package app.pdf

import h.i.a.a.i.g

// Listener handed to the PDF view configurator while rendering.
class PdfLoadWrapper(val task: PdfLoaderDelegate.PdfRenderCallable) : g
