/*
 * Applies list changes to the placeholder-capable state adapter through DiffUtil instead of full
 * redraws. add appends to a copy of the current items, and set passes the new list straight on.
 * Both go through addItems, which diffs, refills the existing list in place and dispatches the
 * resulting updates.
 */
package app.base.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil

abstract class BaseListAdapter<L, VH : BaseViewHolder<L>>(
    viewHolderInit: (itemView: View) -> VH,
    layout: Int,
    emptyPlaceholderLayout: Int
) : BaseStateAdapter<L, VH>(
        viewHolderInit,
        layout, emptyPlaceholderLayout
) {

    protected open val itemsTheSameComparator: (L, L) -> Boolean = { oldItem, newItem -> oldItem == newItem }
    /**
     * Defaults to the identity check, so items judged the same never report a content change.
     */
    protected open val contentTheSameComparator: (L, L) -> Boolean = { oldItem, newItem -> itemsTheSameComparator(oldItem, newItem) }

    override fun add(list: List<L>) {
        val fullList = items.orEmpty().toMutableList()
        fullList.addAll(list)
        addItems(fullList)
    }

    override fun set(list: List<L>) {
        addItems(list)
    }

    private fun addItems(newList: List<L>) {
        if (items == null) items = mutableListOf()
        // An empty list showed the placeholder cell at position 0
        if (items.isNullOrEmpty()) notifyItemChanged(0)
        items?.let {
            // The callback holds the same list object that is cleared next, so the diff has to be
            // calculated before the list is refilled.
            val diffUtilDiffResult = DiffUtil.calculateDiff(DiffUtilCallBack(it, newList))
            it.clear()
            it.addAll(newList)
            diffUtilDiffResult.dispatchUpdatesTo(this)
        }
    }

    inner class DiffUtilCallBack(
        private val oldList: List<L>,
        private val newList: List<L>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemsTheSameComparator(oldList[oldItemPosition], newList[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                contentTheSameComparator(oldList[oldItemPosition], newList[newItemPosition])
    }
}
