/*
 * Keeps items in a nullable mutable list: add appends and redraws everything, set clears the list
 * then delegates to add, and clear notifies a range removal.
 */
package app.base.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * L - Listable
 */
abstract class BaseItemsAdapter<VH : RecyclerView.ViewHolder, L> : RecyclerView.Adapter<VH>() {

    var items: MutableList<L>? = null

    open fun add(list: List<L>) {
        if (items == null) items = mutableListOf()
        items?.addAll(list)
        notifyDataSetChanged()
    }

    open fun set(list: List<L>) {
        if (items == null) items = mutableListOf()
        items?.clear()
        add(list)
    }

    /** The property's own setter keeps the JVM name setItems. */
    @JvmName("setItemList")
    fun setItems(list: List<L>) = set(list)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun clear() {
        val itemCount = items?.size
        items?.clear()
        // If items was never created, itemCount stays null and nothing is notified.
        itemCount?.let { notifyItemRangeRemoved(0, it) }
    }
}
