/*
 * Creates a category view holder for each row view it receives, and gives every holder the same
 * click callback.
 */
package app.di.categories

import android.view.View
import h.a.c.b.category.CategoryDomain
import kotlin.jvm.internal.Lambda

internal class ViewHolderFactory(private val callback: (CategoryDomain) -> Unit) : Lambda<CategoryViewHolder>(1), Function1<View, CategoryViewHolder> {
   override fun invoke(view: View): CategoryViewHolder {
      return CategoryViewHolder(view, callback)
   }
}
