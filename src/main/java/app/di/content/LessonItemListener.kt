package app.di.content

import app.di.tabs.FiltersDispatcherImpl
import h.a.c.b.filter.FilterDatesDomain

class LessonItemListener(
    private val owner: LessonItemOwner
) : Function1<FilterDatesDomain, Unit> {

    /**
     * Throws ClassCastException if the dispatcher is any other implementation.
     */
    override fun invoke(filterDates: FilterDatesDomain) {
        (owner.outer.filtersDispatcher as FiltersDispatcherImpl).dispatchFiltersDates(filterDates)
    }
}
