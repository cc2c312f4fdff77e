/*
 * Shows one placeholder row when the item list exists but is empty, and the normal rows otherwise.
 * getItemCount is zero for a null list and one for an empty list, and the view type follows from
 * emptiness. onCreateViewHolder inflates either layout into the same holder type.
 */
package app.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.base.extensions.inflate

/**
 * Адаптер с заглушками для пустого списка
 */
open class BaseStateAdapter<L, VH : BaseViewHolder<L>>(
    open val viewHolderInit: (v: View) -> VH,
    @LayoutRes private val layoutRes: Int,
    @LayoutRes private val emptyPlaceholderLayoutRes: Int
) : BaseItemsAdapter<VH, L>() {

    override fun getItemCount(): Int {
        val currentItems = items ?: return 0
        return if (currentItems.isNotEmpty()) currentItems.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the list, not the position. A null list never gets here,
        // because getItemCount is then zero.
        return if (items?.isEmpty() == true) EMPTY_STATE_VIEW_TYPE else DEFAULT_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (getItemViewType(position)) {
            DEFAULT_VIEW_TYPE -> items?.let { holder.bind(it[position]) }
            // Placeholder rows are left unbound.
            EMPTY_STATE_VIEW_TYPE -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            EMPTY_STATE_VIEW_TYPE -> viewHolderInit(parent.inflate(emptyPlaceholderLayoutRes))
            else -> viewHolderInit(parent.inflate(layoutRes))
        }
    }

    companion object {
        const val EMPTY_STATE_VIEW_TYPE = 0
        const val DEFAULT_VIEW_TYPE = 1
    }
}
