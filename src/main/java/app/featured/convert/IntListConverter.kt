/*
 * Turns one FilterDateResponse into a FilterDateDomain, the type pair FeaturedConverter requests
 * per date entry through its ConverterDelegate.
 */
package app.featured.convert

import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.b.date.DateUtils
import h.a.c.b.filter.FilterDateDomain
import h.a.c.b.filter.FilterOption
import app.lesson.filter.response.FilterDateResponse

class IntListConverter : Converter<FilterDateResponse, FilterDateDomain> {

    override fun convert(from: FilterDateResponse, converterDelegate: ConverterDelegate): FilterDateDomain {
        // A null year becomes FilterOptionNone, so the domain year is never null.
        val year: FilterOption = from.year?.let { FilterOption.YearFilterItem(from.year) } ?: FilterOption.FilterOptionNone()
        // Month options are preceded by a pre-selected "all dates" option
        val months: MutableList<FilterOption>? = from.months?.let { it.toMutableList() }
            ?.map<Int, FilterOption> { FilterOption.FilterNumberValue(DateUtils.getMonthName(it), it) }
            ?.toMutableList()?.apply {
                // Null months skip this and stay null; months [3, 5] give three options, all dates
                // first.
                add(0, FilterOption.FilterOptionAllDates().also { it.selected = true })
            }

        return FilterDateDomain(year, months)
    }
}
