/*
 * Tests PdfLayoutResultCallback, which turns a print adapter's output into a PDF in the content
 * cache or reports a failure. PrintedPages lays out at once and then writes fixed bytes or fails.
 * print() starts its layout with a callback wired to PdfConverter, the cache directory, the name
 * notes.pdf and an Outcome. Outcome records each callback as a string. Because the results are
 * checked as soon as print() returns, layout and write finish within that call. The plain
 * Application config keeps the app's own Application out of these tests.
 */
package pdf.converter

import android.app.Application
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import com.torrenix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/** The HTML transcript's print output goes into the content cache as a PDF, or is reported as failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfConverterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val directory = File(context.cacheDir, "VovyContentCache")

    /** Lays out at once and writes the given bytes as its pages, or fails to write them. */
    private class PrintedPages(private val pages: ByteArray?, private val layoutError: String? = null) : PrintDocumentAdapter() {
        override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?,
                              callback: LayoutResultCallback, extras: Bundle?) {
            // A layout error message fails the layout; otherwise a one-document layout finishes,
            // with true marking it as changed.
            if (layoutError != null) callback.onLayoutFailed(layoutError)
            else callback.onLayoutFinished(PrintDocumentInfo.Builder("notes").build(), true)
        }

        override fun onWrite(ranges: Array<out PageRange>?, destination: ParcelFileDescriptor, cancel: CancellationSignal?,
                             callback: WriteResultCallback) {
            // Null pages make the write fail with that message.
            if (pages == null) return callback.onWriteFailed("printer out of paper")
            FileOutputStream(destination.fileDescriptor).use { it.write(pages) }
            // Hands back the requested ranges as the pages written.
            callback.onWriteFinished(ranges)
        }
    }

    /**
     * Results keep their order and have "shared" or "failed" prefixes, so a test can compare the
     * whole list.
     */
    private class Outcome : PdfConverter.Callback {
        val results = mutableListOf<String>()
        override fun onSuccess(path: String) { results += "shared $path" }
        override fun onFailure(message: String) { results += "failed $message" }
    }

    private fun print(adapter: PrintDocumentAdapter): Outcome = Outcome().also {
        // Null old attributes, cancellation signal and extras are passed; only the new attributes
        // are built.
        adapter.onLayout(null, PrintAttributes.Builder().build(), null,
            PdfLayoutResultCallback(PdfConverter(), adapter, directory, "notes.pdf", it, context), null)
    }

    @Test
    fun laidOutPagesAreWrittenIntoTheCacheAndHandedOn() {
        // An older, longer file already sits at the path; the exact read below shows it is
        // replaced, not appended to or left partly in place.
        File(directory, "notes.pdf").apply { parentFile?.mkdirs(); writeText("an older, longer copy of the transcript") }
        val outcome = print(PrintedPages("%PDF-1.4 notes".toByteArray()))
        val file = File(directory, "notes.pdf")
        assertEquals(listOf("shared ${file.path}"), outcome.results)
        assertEquals("%PDF-1.4 notes", file.readText())
    }

    @Test
    fun failedLayoutOrWriteLeavesNoFileAndSaysWhy() {
        val pdfError = context.getString(R.string.pdf_error)
        // A layout failure gives the app's pdf_error text, a space, then the adapter's message.
        assertEquals(listOf("failed $pdfError too wide"), print(PrintedPages(ByteArray(1), "too wide")).results)
        val written = print(PrintedPages(null)).results.single()
        // A write failure is only checked for its prefix and its closing message.
        assertTrue(written, written.startsWith("failed ") && written.endsWith("printer out of paper"))
        assertFalse(File(directory, "notes.pdf").exists())
    }
}
