/*
 * Click handler that passes the category bound to a row into that row's onClick callback.
 */
package app.di.categories

import android.view.View
import h.a.c.b.category.CategoryDomain

internal class CategoryClickListener(private val holder: CategoryViewHolder, private val category: CategoryDomain) : View.OnClickListener {
   override fun onClick(v: View) {
      this.holder.onClick.invoke(this.category)
   }
}
