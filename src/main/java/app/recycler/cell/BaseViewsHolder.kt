/*
 * Base RecyclerView holder that carries a model type parameter for its subclasses.
 */
package app.recycler.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewsHolder<M>(view: View) : RecyclerView.ViewHolder(view)
