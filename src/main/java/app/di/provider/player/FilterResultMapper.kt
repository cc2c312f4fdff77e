/*
 * Reworks a dates filter result in an RxJava map step, so the existing date entries sit between a
 * leading selected all-dates entry and a trailing more entry.
 */
package app.di.provider.player

import h.a.c.b.filter.FilterDateDomain
import h.a.c.b.filter.FilterDatesDomain
import h.a.c.b.filter.FilterOption
import io.reactivex.functions.Function

// Puts the enabled "all dates" entry first and appends the "more" entry when it is missing
object FilterResultMapper : Function<FilterDatesDomain, FilterDatesDomain> {
    override fun apply(t: FilterDatesDomain): FilterDatesDomain {
        val t1 = t
        var isMonthsNeeded = false
        // map is used only for its side effect, which is to flag whether any entry's year is
        // already a more option.
        t1.dates.map {
            if (it.year is FilterOption.FilterOptionMore) {
                isMonthsNeeded = true
            }
        }
        val list = mutableListOf<FilterDateDomain>()
        list.add(FilterDateDomain(FilterOption.FilterOptionAllDates(), null).apply { isSelected = true })
        list.addAll(t1.dates)
        if (!isMonthsNeeded)
            list.add(FilterDateDomain(FilterOption.FilterOptionMore(), null))
        // t1 is the same object as t, so the input is changed in place and then returned; both
        // [2020, More] and [2020] become [AllDates, 2020, More].
        t1.dates = list
        return t1
    }

}
