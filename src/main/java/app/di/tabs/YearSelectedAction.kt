/*
 * Handles a year tap in the filters drawer. It acts only for a new selection, and then either
 * opens the month picker for that year or reports the year as chosen.
 */
package app.di.tabs

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.torrenix.R
import h.a.c.b.filter.FilterDateDomain
import h.a.c.b.filter.FilterOption
import com.torrenix.app.flow.filters.FiltersDrawerView

class YearSelectedAction(private val drawerView: FiltersDrawerView) : (FilterDateDomain, Boolean) -> Unit {
    override fun invoke(item: FilterDateDomain, isNew: Boolean) {
        if (isNew) {
            val year = item.year
            // Month picking needs both the drawer's months flag and a YearFilterItem. In that case
            // the months list is filled when present, the years list is swapped for the months
            // container and the heading asks for a month; otherwise onYearChosen receives the
            // year.
            if (drawerView.monthsEnabled && year is FilterOption.YearFilterItem) {
                drawerView.onYearWithMonthChosen(year)
                item.months?.let { drawerView.monthsAdapter.setItems(it) }
                drawerView.findViewById<AppCompatTextView>(R.id.selectedYearTv).text = item.year.title
                drawerView.hideView(drawerView.findViewById<RecyclerView>(R.id.filtersYearsRv))
                drawerView.showView(drawerView.findViewById<LinearLayout>(R.id.monthsFilterContainer))
                drawerView.findViewById<AppCompatTextView>(R.id.pickTitle).setText(R.string.pick_a_month)
            } else {
                drawerView.onYearChosen(item.year)
            }
        }
    }
}
