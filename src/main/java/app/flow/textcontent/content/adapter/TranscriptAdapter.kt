/*
 * Cell adapter for transcript lists, with two empty view holder types, one for HTML items and one
 * for PDF items.
 */
package app.flow.textcontent.content.adapter

import android.view.View
import app.recycler.cell.BaseCellAdapter
import com.torrenix.app.base.adapter.celladapter.BaseCellViewHolder

class TranscriptAdapter: BaseCellAdapter(false) {

    inner class HtmlContentTypeViewHolder(view: View): BaseCellViewHolder(view)

    inner class PdfContentTypeViewHolder(view: View): BaseCellViewHolder(view)

}
