/*
 * Adds swipe-to-delete to the downloads list and disables drag reordering. A swipe looks up the
 * lesson at the holder's adapter position and hands it to the holder's delete click handler. While
 * the swipe is drawn, only the expandableItem layout follows the finger. clearView puts that
 * layout back at zero offset when the interaction ends.
 */
package app.flow.downloads

import android.graphics.Canvas
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenix.R
import app.content.mapping.LessonDomain
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension

class LessonSwipeCallback() : ItemTouchHelperExtension.Callback() {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
        // Any other holder type throws ClassCastException.
        val holder = viewHolder as DownloadsSingleChoiceAdapter.LessonItemSelectableViewHolder

        val list = holder.items
        var lesson: LessonDomain? = null
        // If the holder's items list is null, no lesson is found and nothing is deleted.
        if (list != null) {
            lesson = list[holder.getAdapterPosition()]
        }
        if (lesson != null) {
            holder.onDeleteDownloadedLessonClick(lesson)
        }
    }

    override fun onChildDraw(
        canvas: Canvas?,
        recyclerView: RecyclerView?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Moves only the expandableItem layout by dX, leaving the rest of the item view in place.
        // Nothing from the canvas drawing in the superclass is used.
        val foregroundView = (viewHolder as DownloadsSingleChoiceAdapter.LessonItemSelectableViewHolder).itemView
            .findViewById<LinearLayoutCompat>(R.id.expandableItem)
        foregroundView.translationX = dX
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Resetting the translation here keeps a recycled holder from reappearing shifted by an
        // earlier swipe.
        super.clearView(recyclerView, viewHolder)
        val holder = viewHolder as DownloadsSingleChoiceAdapter.LessonItemSelectableViewHolder
        val foregroundView = holder.itemView.findViewById<LinearLayoutCompat>(R.id.expandableItem)
        foregroundView.translationX = 0f
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // movement flags: swiping in one direction only, no dragging
        return 4112
    }
}
