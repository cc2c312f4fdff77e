package com.torrenix.app.flow.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.di.tabs.FilterMonthsAdapter
import app.di.tabs.FilterYearsAdapter
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcher
import app.di.tabs.MonthChosenHandler
import app.di.tabs.MonthViewHolderFactory
import app.di.tabs.YearSelectedAction
import app.di.tabs.YearViewHolderFactory
import com.torrenix.R
import h.a.c.b.filter.FilterDateDomain
import h.a.c.b.filter.FilterOption

/** The drawer under the name the Kotlin side uses. */
typealias FiltersDrawerView = FiltersDrawerViewGroup

/**
 * The right-side drawer of date filters: the years of the list it is shown for, then, where that
 * list filters by month, the months of the chosen year. A choice goes to the filters dispatcher
 * and closes the drawer.
 */
class FiltersDrawerViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var monthsEnabled = false
        private set

    val yearsAdapter = FilterYearsAdapter(YearViewHolderFactory(this))
    val monthsAdapter = FilterMonthsAdapter(MonthViewHolderFactory(this))

    /** Set by the drawer's holder; the choices are dispatched through it. */
    var dispatcher: FiltersDispatcher? = null

    private var currentCase = FilterableCase.LESSONS
    private val dates = mutableMapOf<FilterableCase, List<FilterDateDomain>>()
    private val monthFilterActive = mutableMapOf<FilterableCase, Boolean>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RecyclerView>(R.id.filtersYearsRv).adapter = yearsAdapter
        findViewById<RecyclerView>(R.id.filtersMonthsRv).adapter = monthsAdapter
        yearsAdapter.subscribeOnItemSelection(YearSelectedAction(this))
        monthsAdapter.subscribeOnItemSelection(MonthChosenHandler(this))
    }

    fun setStatusBarPadding(topPadding: Int) = setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)

    /** Shows the years of the given list. */
    fun applyFilterCase(filterableCase: FilterableCase) {
        currentCase = filterableCase
        monthsEnabled = monthFilterActive[filterableCase] ?: false
        yearsAdapter.set(dates[filterableCase].orEmpty())
        showYears()
    }

    fun setCurrentFilterView(filterableCase: FilterableCase) = applyFilterCase(filterableCase)

    fun setDates(filterableCase: FilterableCase, filterDates: List<FilterDateDomain>) {
        dates[filterableCase] = filterDates
        if (filterableCase == currentCase) yearsAdapter.set(filterDates)
    }

    fun setMonthFilterActive(filterableCase: FilterableCase, isActive: Boolean) {
        monthFilterActive[filterableCase] = isActive
        if (filterableCase == currentCase) monthsEnabled = isActive
    }

    /** The year filters the list at once, with all its months, as the month list shows; a month then narrows it. */
    fun onYearWithMonthChosen(year: FilterOption) {
        dispatcher?.dispatchFilterYear(year)
    }

    fun onYearChosen(year: FilterOption) {
        dispatcher?.dispatchFilterYear(year)
        close()
    }

    fun onMonthChosen(month: FilterOption) {
        dispatcher?.dispatchFilterMonth(month)
        close()
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Closes the drawer and sets it back to the years for the next opening. */
    fun close() {
        (parent as? DrawerLayout)?.closeDrawer(this)
        showYears()
    }

    private fun showYears() {
        showView(findViewById<RecyclerView>(R.id.filtersYearsRv))
        hideView(findViewById<LinearLayout>(R.id.monthsFilterContainer))
        findViewById<AppCompatTextView>(R.id.pickTitle).setText(R.string.pick_a_year)
    }
}
