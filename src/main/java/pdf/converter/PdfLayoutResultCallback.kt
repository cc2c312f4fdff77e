package pdf.converter

import android.content.Context
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import com.torrenix.R
import java.io.File

/**
 * Goes on from a finished layout to writing the document as [fileName] in the [directory];
 * a failed or cancelled layout is reported to the callback with the PDF error text.
 */
class PdfLayoutResultCallback(
    private val pdfConverter: PdfConverter,
    private val printAdapter: PrintDocumentAdapter,
    private val directory: File,
    private val fileName: String,
    private val callback: PdfConverter.Callback,
    private val context: Context
) : PrintDocumentAdapter.LayoutResultCallback() {

    override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
        pdfConverter.write(printAdapter, File(directory, fileName), callback)
    }

    override fun onLayoutFailed(error: CharSequence?) {
        callback.onFailure("${context.getString(R.string.pdf_error)} $error")
    }

    override fun onLayoutCancelled() {
        callback.onFailure(context.getString(R.string.pdf_error))
    }
}
