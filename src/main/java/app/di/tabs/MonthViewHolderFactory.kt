/*
 * Builds month view holders through the drawer view's monthsAdapter, because the holder is an
 * inner class that needs that adapter instance.
 */
package app.di.tabs

import android.view.View
import com.torrenix.app.flow.filters.FiltersDrawerView

class MonthViewHolderFactory(private val drawerView: FiltersDrawerView) : (View) -> FilterMonthsAdapter.FilterMonthViewHolder {
    override fun invoke(view: View): FilterMonthsAdapter.FilterMonthViewHolder {
        return drawerView.monthsAdapter.FilterMonthViewHolder(view)
    }
}
