/*
 * RecyclerView adapter over a mutable item list whose items are BaseCell instances that bind
 * themselves into the row view. Subclasses supply the content comparator. The item comparator
 * defaults to plain equality. DiffUtilCallBack uses both comparators when it diffs an old list
 * against a new one.
 */
package app.recycler.cell

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseCellListAdapter<M, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items: MutableList<M> = mutableListOf()

    protected open val itemsTheSameComparator: (M, M) -> Boolean = EqualsComparator.EQUALS_COMPARATOR

    protected abstract val contentTheSameComparator: (M, M) -> Boolean

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: VH, pposition: Int) {
        val item = items[pposition]
        // These casts assume every holder is an AbstractCellViewHolder and every item is a
        // BaseCell. Any other type throws ClassCastException at bind time.
        val cellViewHolder = viewHolder as AbstractCellViewHolder
        // the cell binds itself to the holder's view
        (item as BaseCell).bindView(cellViewHolder.itemView, cellViewHolder.adapterPosition)
    }


    /**
     * Treats two items as the same when they are equal by equals, which includes two nulls.
     */
    class EqualsComparator : Function2<Any?, Any?, Boolean> {
        override fun invoke(p1: Any?, p2: Any?): Boolean {
            return p1 == p2
        }

        companion object {
            val EQUALS_COMPARATOR = app.recycler.cell.BaseCellListAdapter.EqualsComparator()
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected inner class DiffUtilCallBack(
        private val oldList: List<M>,
        private val newList: List<M>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = itemsTheSameComparator(
            oldList[oldItemPosition],
            newList[newItemPosition]
        )

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            contentTheSameComparator(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
    }
}
