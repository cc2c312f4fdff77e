/*
 * Binds a category row: sets its title, loads its icon as a circle from the image URL, and makes a
 * row click call onClick with that category.
 */
package app.di.categories

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.base.adapter.BaseViewHolder
import com.torrenix.R.id as ViewIds
import h.a.b.image.GlideLoadDelegate
import h.a.c.b.category.CategoryDomain

internal class CategoryViewHolder(itemView: View, onClick: (CategoryDomain) -> Unit) : BaseViewHolder<CategoryDomain>(itemView) {
   public val onClick: (CategoryDomain) -> Unit

   init {
      this.onClick = onClick
   }

   /**
    * Each holder gets one image loader, created on first use and reused on every rebind.
    */
   private val imageLoadDelegate: GlideLoadDelegate by lazy { GlideLoadDelegate() }

   override fun bind(model: CategoryDomain) {
      this.itemView.findViewById<TextView>(ViewIds.categoryTitle).text = model.name
      this.imageLoadDelegate
         .loadImageCircle(this.itemView.findViewById<AppCompatImageView>(ViewIds.categoryIcon), model.image.url)
      // Each bind sets a new listener, so a recycled row reports the category it was last bound
      // to.
      this.itemView.setOnClickListener(CategoryClickListener(this, model))
   }
}
