package pdf.converter

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import timber.log.Timber
import java.io.File

/**
 * Writes the pages a print adapter has laid out into a PDF file, and tells the callback where the
 * file is or why it could not be written.
 */
class PdfConverter {

    interface Callback {
        /** The whole document is written at [path]. */
        fun onSuccess(path: String) {}

        /** Nothing was written; a partly written file has been deleted. */
        fun onFailure(message: String) {
            Timber.e(message)
        }
    }

    /** Writes every page of the adapter's last layout into [file], replacing what was there. */
    fun write(printAdapter: PrintDocumentAdapter, file: File, callback: Callback) {
        file.parentFile?.mkdirs()
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE or
                ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE)
        printAdapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(),
                object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<out PageRange>?) {
                        descriptor.close()
                        callback.onSuccess(file.path)
                    }

                    override fun onWriteFailed(error: CharSequence?) {
                        descriptor.close()
                        file.delete()
                        callback.onFailure("PDF not written to ${file.path}: $error")
                    }

                    override fun onWriteCancelled() {
                        onWriteFailed("cancelled")
                    }
                })
    }
}
