/*
 * Loads a PDF from a URI into the PDFView with id pdfView inside a given view, and reports success
 * or failure through callbacks. loadPdf wraps the view setup in a Callable that RxJava runs on the
 * main thread, so the view is touched only there. Each subscription is kept in one shared
 * CompositeDisposable. clearPdfLoader recycles the PDF view and clears that container, so
 * callbacks still pending are dropped. Success fires when the configurator's load() call returns,
 * not from a PDFView load-complete listener.
 */
package app.pdf

import android.net.Uri
import android.view.View
import com.github.barteksc.pdfviewer.PDFView
import com.torrenix.R
import app.errors.ErrorMessage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

class PdfLoaderDelegate {

    /**
     * clear() disposes every held subscription but leaves the container usable, so loadPdf works
     * again after clearPdfLoader.
     */
    private val subscriptions = CompositeDisposable()

    fun clearPdfLoader(view: View) {
        with(view) {
            // Recycles only if not already recycled, so repeated clears are harmless to the view.
            if (!findViewById<PDFView>(R.id.pdfView).isRecycled) findViewById<PDFView>(R.id.pdfView).recycle()
            subscriptions.clear()
        }
    }

    fun loadPdf(
        view: View,
        path: Uri,
        onSuccess: () -> Unit,
        onError: (errorMessage: ErrorMessage) -> Unit
    ) {
        with(view) {
            // Both subscribeOn and observeOn use the main thread, because the callable configures
            // a view and the callbacks may update UI.
            subscriptions.add(
                Single.fromCallable(
                    PdfRenderCallable(
                        view,
                        path,
                        context.resources.getDimension(R.dimen.base_10dp).toInt()
                    )
                )
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PdfSuccessConsumer(onSuccess),
                        PdfErrorConsumer(
                            onError,
                            view
                        )
                    )
            )
        }
    }

    class PdfSuccessConsumer(private val onSuccess: () -> Unit) : Consumer<Unit> {
        override fun accept(t: Unit) {
            onSuccess.invoke()
        }
    }

    class PdfErrorConsumer(
        private val onError: (errorMessage: ErrorMessage) -> Unit,
        private val view: View
    ) : Consumer<Throwable> {
        /**
         * The stack trace is printed first, then the throwable's message is passed on, or the
         * pdf_error string when the message is null.
         */
        override fun accept(e: Throwable) {
            e.printStackTrace()
            onError.invoke(
                ErrorMessage.StringMessage(e.message ?: view.context.getString(R.string.pdf_error))
            )
        }
    }

    class PdfRenderCallable(
        private val view: View,
        private val path: Uri,
        private val marginPx: Int
    ) : Callable<Unit> {
        /**
         * Turns on annotation rendering and double-tap zoom, sets page spacing, and attaches a
         * page listener that holds this callable before loading.
         */
        override fun call() {
            with(view) {
                findViewById<PDFView>(R.id.pdfView).fromUri(path)
                    .enableAnnotationRendering(true)
                    .enableDoubletap(true)
                    .onPageChange(PdfLoadWrapper(this@PdfRenderCallable))
                    .spacing(marginPx)
                    .load()
            }
        }
    }
}
