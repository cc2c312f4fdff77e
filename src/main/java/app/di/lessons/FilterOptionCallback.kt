package app.di.lessons

import h.a.c.b.filter.FilterDatesDomain

/**
 * Hands the dates loaded for the category to the filters drawer.
 */
class FilterOptionCallback(private val loader: FilterDataLoader) : (FilterDatesDomain) -> Unit {
    override fun invoke(dates: FilterDatesDomain) {
        loader.owner.filtersDispatcher.dispatchFiltersDates(dates)
    }
}
