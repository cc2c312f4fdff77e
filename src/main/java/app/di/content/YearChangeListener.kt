package app.di.content

import h.a.c.b.filter.FilterOption

class YearChangeListener(
    private val owner: YearChangeOwner,
) : Function1<FilterOption, Unit> {

    override fun invoke(newYear: FilterOption) {
        // Picking the same year does nothing. A new year resets the month to all dates, then
        // filters are pushed once.
        if (newYear != owner.outer.filters.year) {
            owner.outer.filters.year = newYear
            owner.outer.filters.month = FilterOption.FilterOptionAllDates()
            owner.outer.updateFilters(owner.outer.filters)
        }
    }
}
