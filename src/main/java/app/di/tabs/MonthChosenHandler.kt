/*
 * Selection callback that passes a month on to the drawer view only when it is chosen.
 */
package app.di.tabs

import com.torrenix.app.flow.filters.FiltersDrawerView
import h.a.c.b.filter.FilterOption

class MonthChosenHandler(private val drawerView: FiltersDrawerView) : (FilterOption, Boolean) -> Unit {

    override fun invoke(month: FilterOption, isChosen: Boolean) {
        // Deselection events, where isChosen is false, are ignored.
        if (isChosen) {
            drawerView.onMonthChosen(month)
        }
    }
}
