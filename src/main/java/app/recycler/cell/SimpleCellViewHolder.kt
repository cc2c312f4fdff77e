/*
 * Open cell holder that subclasses can extend with their own behaviour.
 */
package app.recycler.cell

import android.view.View

open class SimpleCellViewHolder(view: View) : AbstractCellViewHolder(view)
