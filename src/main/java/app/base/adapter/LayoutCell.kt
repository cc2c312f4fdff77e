/*
 * Adapter that inflates one layout for every view type and turns the view into a holder through
 * the supplied factory.
 */
package app.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class LayoutCell<M, VH : BaseViewHolder<M>>(
    private val viewHolderInit: (View) -> VH,
    @LayoutRes private val layoutRes: Int
) : BaseItemsAdapter<RecyclerView.ViewHolder, M>() {
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as BaseViewHolder<M>).run {
      // Binds only when the item list is set. The item at the position is passed to the holder's
      // bind; a null item is skipped.
      items?.get(position)?.let(::bind)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        .run(viewHolderInit)
  }
}
