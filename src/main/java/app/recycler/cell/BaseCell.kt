package app.recycler.cell

import android.view.View

/**
 * Base list item: provides its view type, binds its view and is notified
 * when its view is attached to or detached from the window.
 * Cells of the same class are equal.
 */
abstract class BaseCell {

  /**
   * The default of true means any two cells count as having the same content unless a subclass
   * overrides this.
   */
  open fun isContentTheSame(cell: BaseCell) = true

  abstract fun getViewType(): Int

  open fun onAttachedToWindow(view: View) {}

  open fun onDetachedFromWindow(view: View) {}

  abstract fun bindView(view: View, position: Int)

  /**
   * Derived from the class name, so cells equal under equals() share a hash code.
   */
  override fun hashCode(): Int = javaClass.name.hashCode()

  override fun equals(other: Any?): Boolean = javaClass == other?.javaClass
}
