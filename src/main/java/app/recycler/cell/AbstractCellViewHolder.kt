/*
 * Base holder for cell rows that fixes the bound model type to BaseCell.
 */
package app.recycler.cell

import android.view.View

abstract class AbstractCellViewHolder(view: View) : BaseViewsHolder<BaseCell>(view)
