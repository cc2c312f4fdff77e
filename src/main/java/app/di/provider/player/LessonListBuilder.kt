/*
 * Builds the date filter list from lessons by grouping each lesson's year and month into one year
 * entry per year, with each month given a name and a number. The year entries sit between a
 * selected all-dates entry and a more entry. The list is computed at once and returned in a
 * Single.
 */
package app.di.provider.player

import h.a.b.date.DateUtils
import h.a.c.b.filter.FilterDateDomain
import h.a.c.b.filter.FilterDatesDomain
import h.a.c.b.filter.FilterOption
import app.content.mapping.LessonDomain
import app.push.contracts.PushPolicy
import io.reactivex.Single

class LessonListBuilder(val repository: PushPolicy) {

    fun buildLessons(lessons: List<LessonDomain>): Single<FilterDatesDomain> {
        val items = mutableListOf<FilterDateDomain>()
        items.add(FilterDateDomain(FilterOption.FilterOptionAllDates(), null).apply {
            isSelected = true
        })


        val yearItems = mutableListOf<FilterDateDomain>()
        // Months found in the lessons' dates, grouped by year
        val listMap: LinkedHashMap<String, MutableSet<String>> = LinkedHashMap()
        // A lesson adds nothing when it has no date or when its year or month comes back blank.
        lessons.map {
            val dateTime = it.date
            val pair = if (dateTime != null) DateUtils.getYearMonth(dateTime) else {
                null

            }
            val year = pair?.first
            val month = pair?.second
            if (!year.isNullOrBlank() && !month.isNullOrBlank()) {
                if (listMap.containsKey(year)) {
                    listMap[year]?.add(month)
                } else {
                    // The set drops repeated months and keeps them in calendar order.
                    listMap[year] = sortedSetOf(compareBy<String> { it.toInt() }, month)
                }
            }
        }

        // Years keep the order in which lessons first show them, not sorted order: lessons in
        // March 2021, December 2020 and January 2021 give 2021 with months 1 and 3, then 2020 with
        // month 12.
        listMap.map { dates ->
            val map = FilterOption.YearFilterItem(dates.key)
            val months = mutableListOf<FilterOption.FilterNumberValue>()
            dates.value.map {
                // Month strings must be numeric, since both the set's comparator and this toInt
                // parse them.
                val mon = it.toInt()
                months.add(FilterOption.FilterNumberValue(DateUtils.getMonthName(mon), mon))
            }
            yearItems.add(FilterDateDomain(map, months))
        }
        items.addAll(yearItems)
        // The more entry is always appended last, even when no lesson had a date.
        items.add(FilterDateDomain(FilterOption.FilterOptionMore(), null))

        return Single.just(FilterDatesDomain(false, items))
    }
}
