/*
 * Forwards chosen filter dates to the owner's dispatcher, which must be a FiltersDispatcherImpl or
 * the cast throws ClassCastException.
 */
package app.di.content

import app.di.tabs.FiltersDispatcherImpl
import h.a.c.b.filter.FilterDatesDomain

class LessonItemListener(
    private val owner: ContentPresenter
) : Function1<FilterDatesDomain, Unit> {

    override fun invoke(filterDates: FilterDatesDomain) {
        (owner.filtersDispatcher as FiltersDispatcherImpl).dispatchFiltersDates(filterDates)
    }
}
