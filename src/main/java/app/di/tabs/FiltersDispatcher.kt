package app.di.tabs

import h.a.c.b.filter.FilterDatesDomain
import h.a.c.b.filter.FilterOption
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

/**
 * The filters shared by the drawer and the filterable lists: the current case, its dates, and
 * the year and month picked in the drawer.
 */
interface FiltersDispatcher
{
    /** Whether the filters drawer is open; the screens ask, the main screen opens or closes it. */
    val filtersMenuState: Subject<Boolean>
    fun dispatchCurrentFilterableCase(filterableCase: FilterableCase)
    fun dispatchFiltersDates(dates: FilterDatesDomain)
    fun dispatchFilterYear(year: FilterOption)
    fun dispatchFilterMonth(month: FilterOption)
    fun observeFilterYear(filterableCase: FilterableCase, action: (FilterOption) -> Unit): Disposable
    fun observeFilterMonth(filterableCase: FilterableCase, action: (FilterOption) -> Unit): Disposable
    fun observeFiltersDates(filterableCase: FilterableCase, action: (FilterDatesDomain) -> Unit): Disposable
    fun observeCurrentFilterableCase(action: (FilterableCase) -> Unit): Disposable
}
