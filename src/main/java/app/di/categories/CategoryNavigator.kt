/*
 * Turns a chosen category into navigation to its lessons screen. It sends the id, the name, the
 * next/previous flag, the priority ordinals and the quality-filter flag.
 */
package app.di.categories

import com.torrenix.app.flow.categories.CategoriesFragment
import h.a.c.b.category.CategoryDomain
import kotlin.jvm.internal.Lambda

internal class CategoryNavigator(private val fragment: CategoriesFragment) : Lambda<Unit>(1), Function1<CategoryDomain, Unit> {
   override fun invoke(category: CategoryDomain) {
      val priorityOrdinals = category.contentPriorities.map { it.ordinal }
      // Priorities are sent as enum ordinals in list order. A list whose entries have ordinals 2
      // and 0 becomes [2, 0].
      val directions = CategoriesDirections.actionCategoriesToLessons(
         category.id,
         category.name,
         category.nextPreviousFunction,
         category.contentPriorities.map { it.ordinal }.toIntArray(),
         category.qualityFilterActive
      )
      this.fragment.navigationHelper.navigate(directions)
   }
}
