/*
 * Base holder whose bind does nothing unless a subclass overrides it.
 */
package app.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<L>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(item: L) = Unit
}
