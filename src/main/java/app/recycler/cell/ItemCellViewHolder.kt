/*
 * Concrete cell holder that adds no behaviour to AbstractCellViewHolder.
 */
package app.recycler.cell

import android.view.View

class ItemCellViewHolder(view: View) : AbstractCellViewHolder(view)
