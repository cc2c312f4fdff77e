/*
 * Handles a picked day by publishing that day's lessons to the owner at once, and loads them only
 * while the year filter is all dates.
 */
package app.di.content

import app.base.Resource
import h.a.c.b.filter.FilterOption
import app.content.mapping.LessonsDomain

class DayClickListener(
    private val owner: ContentPresenter,
) : Function1<LessonsDomain, Unit> {

    override fun invoke(lessonsDomain: LessonsDomain) {
        owner.lessonsLiveData.value = Resource(data = lessonsDomain.lessons)
        if (owner.filters.year is FilterOption.FilterOptionAllDates) {
            owner.loadLessons(lessonsDomain.lessons)
        }
    }
}
