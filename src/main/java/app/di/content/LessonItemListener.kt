package app.di.content

import h.a.c.b.filter.FilterDatesDomain

class LessonItemListener(
    private val owner: ContentPresenter
) : Function1<FilterDatesDomain, Unit> {

    override fun invoke(filterDates: FilterDatesDomain) {
        owner.filtersDispatcher.dispatchFiltersDates(filterDates)
    }
}
