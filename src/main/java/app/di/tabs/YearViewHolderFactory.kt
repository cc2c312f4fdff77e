/*
 * Builds year view holders through the drawer view's yearsAdapter, because the holder is an inner
 * class that needs that adapter instance.
 */
package app.di.tabs

import android.view.View
import com.torrenix.app.flow.filters.FiltersDrawerView

class YearViewHolderFactory(private val drawerView: FiltersDrawerView) : (View) -> FilterYearsAdapter.FilterYearViewHolder {
    override fun invoke(view: View): FilterYearsAdapter.FilterYearViewHolder {
        return drawerView.yearsAdapter.FilterYearViewHolder(view)
    }
}
