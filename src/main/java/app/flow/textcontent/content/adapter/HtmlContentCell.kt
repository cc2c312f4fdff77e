/*
 * Shows one HTML text item in a web view inside a recycler cell, restores its read position and
 * can export the page as an A4 PDF. On each bind it first removes its previous subscriptions from
 * the shared CompositeDisposable. It then subscribes to the interactor's font-size and convert
 * subjects on the main thread, picks a URL and loads it. The spinner stays visible and the
 * transcript state stays true until the page-finished callback clears them. A convert event
 * matching this item's id starts PDF export, whose success callback passes the path to
 * sharePdfAction.
 */
package app.flow.textcontent.content.adapter

import android.print.PrintAttributes
import android.view.View
import android.widget.ProgressBar
import com.torrenix.R
import app.recycler.cell.BaseCell
import com.torrenix.app.base.util.ReadPositionInteractor
import app.di.module.context.FileUtils
import com.torrenix.app.base.widget.HtmlTranscriptWebView
import com.torrenix.app.base.widget.ReadPositionScrollView
import app.di.textcontent.FontSizeErrorLogger
import app.di.textcontent.HtmlConvertErrorLogger
import app.di.textcontent.IndexResultConsumer
import app.di.textcontent.IntegerResultConsumer
import com.torrenix.app.flow.textcontent.TranscriptInteractor
import app.di.textcontent.TranscriptInteractorImpl
import app.content.TextContentDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import pdf.converter.PdfConverter
import pdf.converter.PdfLayoutResultCallback
import java.io.File

class HtmlContentCell(
        private val textContentDomain: TextContentDomain,
        private val transcriptInteractor: TranscriptInteractor,
        private val readPositionInteractor: ReadPositionInteractor,
        private var disposable: CompositeDisposable,
        private val fileUtils: FileUtils,
        private val lessonDisplayMode: LessonDisplayMode,
        private val sharePdfAction: (url: String) -> Unit) : BaseCell() {

    /**
     * Any two HtmlContentCell instances compare equal whatever their content; the id comparison is
     * left to isContentTheSame.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is HtmlContentCell) return false

        return true
    }

    override fun hashCode(): Int {
        // Every instance hashes the same class name, which keeps hashCode consistent with equals.
        return HtmlContentCell::class.java.name.hashCode()
    }

    override fun getViewType(): Int = R.layout.item_html_content

    /**
     * These handles let the next bindView remove exactly this cell's subscriptions from the shared
     * disposable without clearing anything else it holds.
     */
    private var fontSizeSubscription: Disposable? = null
    private var convertSubscription: Disposable? = null

    /**
     * Each call replaces this cell's two subscriptions on the shared disposable; they live until
     * the next bind or until its owner clears it.
     */
    override fun bindView(view: View, position: Int) {
        // CompositeDisposable.remove also disposes, so rebinding does not leave an old handler
        // applying font sizes or starting exports against a stale view.
        fontSizeSubscription?.let { disposable.remove(it) }
        convertSubscription?.let { disposable.remove(it) }

        (transcriptInteractor as TranscriptInteractorImpl)
            .changeFontSizeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IntegerResultConsumer {
                view.findViewById<HtmlTranscriptWebView>(R.id.wvHtmTranscript).applyFontSize(it)
            }, FontSizeErrorLogger).apply {
                disposable.add(this)
                fontSizeSubscription = this
            }

        (transcriptInteractor as TranscriptInteractorImpl)
            .convertHtmlSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexResultConsumer {
                // Convert events carry an item id, so only the cell whose id matches exports, and
                // other cells on the same subject ignore the event.
                if (textContentDomain.id == it) {
                    convertHtmlToPdfTranscript(view,
                        textContentDomain.htmlFileName,
                        fileUtils.contentCacheDirectoryPath)
                }
            }, HtmlConvertErrorLogger).apply {
                disposable.add(this)
                convertSubscription = this
            }

        // The spinner stays visible until pageFinishedCallback hides it.
        view.findViewById<ProgressBar>(R.id.progressHtmlLoading).visibility = View.VISIBLE

        // When the item has no stored font size, 125 is applied.
        view.findViewById<HtmlTranscriptWebView>(R.id.wvHtmTranscript).applyFontSize(textContentDomain.textHtmlFontSize ?: 125)

        (transcriptInteractor as TranscriptInteractorImpl).dispatchTranscriptState(true)

        // Missing stored values start the scroll view at position 0 and 0.0 percent.
        view.findViewById<ReadPositionScrollView>(R.id.scrollViewHtml).setReadPosition(readPositionInteractor,
                textContentDomain.id,
                textContentDomain.textHtmlReadPosition ?: 0,
                textContentDomain.textHtmlReadPercent ?: 0.0)

        // offline mode prefers the downloaded copy, falling back to the remote file
        val loadedURL = textContentDomain
            .let { if (LessonDisplayMode.OFFLINE == lessonDisplayMode) {
                // A null downloadedFileUrl also falls through to file.url.
                it.downloadedFileUrl
            } else {
                // For example, with an ONLINE mode and a downloaded URL set, this branch yields
                // null, so file.url is loaded.
                null
            } }
            ?: textContentDomain.file.url

        // The mode is assigned before loadUrl, so the view already has it when loading begins.
        view.findViewById<HtmlTranscriptWebView>(R.id.wvHtmTranscript).lessonDisplayMode = lessonDisplayMode

        view.findViewById<HtmlTranscriptWebView>(R.id.wvHtmTranscript).loadUrl(loadedURL)

        // The ?. chain sets no callback when the view or its client is null, and then nothing here
        // hides the spinner or dispatches false.
        view.findViewById<HtmlTranscriptWebView>(R.id.wvHtmTranscript)?.errorHandleWebViewClient?.run {
            pageFinishedCallback = {
                (transcriptInteractor as TranscriptInteractorImpl).dispatchTranscriptState(false)
                view.findViewById<ProgressBar>(R.id.progressHtmlLoading)?.visibility = View.GONE

            }
        }

    }

    /**
     * Prints the currently loaded page into a PDF named fileName, with the file built from
     * localPath.
     */
    private fun convertHtmlToPdfTranscript(view: View, fileName: String, localPath: String) {

        val printAdapter = view.findViewById<HtmlTranscriptWebView>(R.id.wvHtmTranscript).createPrintDocumentAdapter(fileName)

        val pdfConverter = PdfConverter()
        val file = File(localPath)
        val callback = object : PdfConverter.Callback {
            override fun onSuccess(path: String) = sharePdfAction(path)
        }
        val context = view.context

        // A4 pages at 600 by 600 dpi with no margins.
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()

        // Only layout starts here, with the old attributes, cancellation signal and extras all
        // null. The converter, adapter, file and callback go to PdfLayoutResultCallback for the
        // steps after layout.
        printAdapter.onLayout(null, printAttributes, null,
            PdfLayoutResultCallback(pdfConverter, printAdapter, file, fileName, callback, context), null)
    }

    /**
     * Cells count as the same content only when both are HtmlContentCell and their item ids match.
     */
    override fun isContentTheSame(cell: BaseCell): Boolean {
        return if (cell !is HtmlContentCell) {
            false
        } else cell.textContentDomain.id == textContentDomain.id
    }
}
