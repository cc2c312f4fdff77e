/*
 * Applies a newly chosen year: the same year is ignored, and any other year resets the month to
 * all dates and pushes the filters to the owner.
 */
package app.di.content

import h.a.c.b.filter.FilterOption

class YearChangeListener(
    private val owner: ContentPresenter,
) : Function1<FilterOption, Unit> {

    override fun invoke(newYear: FilterOption) {
        if (newYear != owner.filters.year) {
            owner.filters.year = newYear
            owner.filters.month = FilterOption.FilterOptionAllDates()
            owner.updateFilters(owner.filters)
        }
    }
}
