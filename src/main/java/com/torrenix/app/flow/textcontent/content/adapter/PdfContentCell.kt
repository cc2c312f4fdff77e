package com.torrenix.app.flow.textcontent.content.adapter

import android.net.Uri
import android.view.View
import app.content.TextContentDomain
import app.pdf.PdfLoaderDelegate
import app.recycler.cell.BaseCell
import com.torrenix.R
import com.torrenix.app.base.util.showSnackbar
import com.torrenix.app.flow.textcontent.TranscriptInteractor
import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * A PDF transcript page. The viewer reads local files only: offline mode shows the downloaded copy,
 * otherwise the copy fetched for this screen. Without one, fetchFileAction is asked for the file of
 * this page; the list comes back with the file and the page is bound again.
 */
class PdfContentCell(
    private val textContentDomain: TextContentDomain,
    private val transcriptInteractor: TranscriptInteractor,
    private val lessonDisplayMode: LessonDisplayMode,
    private val fetchFileAction: (position: Int) -> Unit
) : BaseCell() {

    private val pdfLoaderDelegate = PdfLoaderDelegate()

    override fun getViewType(): Int = R.layout.item_pdf_content

    override fun bindView(view: View, position: Int) {
        val localUri = textContentDomain
            .let { if (lessonDisplayMode == LessonDisplayMode.OFFLINE) it.downloadedFileUrl else null }
            ?.let { Uri.parse(it) }
            ?: textContentDomain.fileInfo?.fileUri
        if (localUri == null) {
            fetchFileAction(position)
            return
        }
        transcriptInteractor.dispatchTranscriptState(true)
        pdfLoaderDelegate.loadPdf(view, localUri,
            onSuccess = { transcriptInteractor.dispatchTranscriptState(false) },
            onError = {
                transcriptInteractor.dispatchTranscriptState(false)
                view.showSnackbar(it)
            })
    }

    override fun isContentTheSame(cell: BaseCell): Boolean =
        cell is PdfContentCell && cell.textContentDomain == textContentDomain
}
