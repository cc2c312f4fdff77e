/*
 * Callable object that switches the filter view to show the given case.
 */
package app.di.tabs

class FilterViewSelector(val dispatcher: FiltersView) : (FilterableCase) -> Unit {
    override fun invoke(filterableCase: FilterableCase) {
        dispatcher.filterView.setCurrentFilterView(filterableCase)
    }
}
