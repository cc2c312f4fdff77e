/*
 * Adds single-choice selection to the lazy-load adapter for cells with a mutable isSelected flag.
 * Each holder's click listener on its selectable view deselects the previously selected cell and
 * selects the clicked one. It asks the subclass to redraw both positions and emits each change as
 * an (item, flag) pair on the subject passed to it. subscribeOnItemSelection listens on the
 * adapter's own subject.
 */
package app.base.adapter

import android.view.View
import androidx.annotation.IdRes
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

abstract class BaseSingleChoiceAdapter<M : SelectableCell, VH : BaseSingleChoiceAdapter.BaseSingleChoiceViewHolder<M>>(
    viewHolderInit: (itemView: View) -> VH,
    layout: Int,
    emptyPlaceholderLayout: Int
): BaseLazyLoadAdapter<M, VH>(
    viewHolderInit,
    layout,
    emptyPlaceholderLayout
) {

    protected open val selectItemSubject: PublishSubject<Pair<M, Boolean>> = PublishSubject.create()

    fun subscribeOnItemSelection(itemSelectedAction: (item: M, selectedByUser: Boolean) -> Unit): Disposable {
        return selectItemSubject
            .subscribe { (item, selectedByUser) ->
                itemSelectedAction(item, selectedByUser)
            }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Binds only when items exist. The selectable view's state is copied from the cell before
        // bind, so a rebind reflects the model.
        items?.takeIf { it.isNotEmpty() }?.get(position)?.let { item ->
            holder.itemView.findViewById<View>(holder.selectableItemId)?.isSelected = item.isSelected
            holder.bind(item)
        }
    }

    abstract class BaseSingleChoiceViewHolder<M : SelectableCell>(
        view: View,
        private val selectItemSubject: PublishSubject<Pair<M, Boolean>>,
        @IdRes val selectableItemId: Int
    ) : BaseViewHolder<M>(view) {

        init {
            itemView.findViewById<View>(selectableItemId)?.setOnClickListener { v ->
                v.isSelected = true
                // Found before the clicked cell is touched, so it is -1 when nothing was selected
                // and equals adapterPosition when the clicked cell was already selected.
                val previousSelectedItemIndex = cells().indexOfFirst { m -> m.isSelected }
                val previousSelectedItem = previousSelectedItemIndex.takeIf { it != -1 }?.let { cells()[it] }

                previousSelectedItem?.let { item ->
                    cells()[previousSelectedItemIndex].isSelected = false
                    selectItemSubject.onNext(item to item.isSelected)
                    onItemChanged(previousSelectedItemIndex)
                }
                val currentSelectedItem = cells().takeIf { adapterPosition != -1 }?.get(adapterPosition)
                currentSelectedItem?.isSelected = true

                if (adapterPosition != -1) {
                    // Clicking the already selected item toggles it off
                    if (previousSelectedItemIndex == adapterPosition) {
                        // Example: cell 2 is selected and is clicked. It was cleared above, set
                        // true here, then flipped to false, so (cell 2, false) is emitted twice.
                        currentSelectedItem?.let { item -> item.isSelected = !item.isSelected }
                    }
                    onItemChanged(adapterPosition)
                }
                currentSelectedItem?.let { item -> selectItemSubject.onNext(item to item.isSelected) }
            }
        }

        abstract fun onItemChanged(position: Int)
        open fun cells(): List<M> = items

        abstract val items: List<M>
    }
}
