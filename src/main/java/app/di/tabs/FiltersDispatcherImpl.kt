/*
 * Implements the shared filter hub with one RxJava subject per kind of event. Dispatch methods
 * push values into the subjects, and observe methods subscribe callbacks that are delivered on the
 * Android main thread. The last dispatched case is kept in currentFilterableCase. The year, month
 * and dates observers compare the case they were registered for against it, so only the active
 * case reacts. Most subjects are PublishSubjects, so subscribers see only values sent after they
 * subscribe, while the menu state replays its latest value. Each observe call returns a Disposable
 * that the caller holds in order to stop listening.
 */
package app.di.tabs

import h.a.c.b.filter.FilterDatesDomain
import h.a.c.b.filter.FilterOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class FiltersDispatcherImpl : FiltersDispatcher {
    var isFiltersMenuOpen: Boolean = false

    private var currentFilterableCaseSubject: Subject<FilterableCase> =
        PublishSubject.create()
    /**
     * Starts at LESSONS, so before any dispatch only LESSONS observers receive year, month and
     * dates values.
     */
    private var currentFilterableCase: FilterableCase = FilterableCase.LESSONS

    /**
     * As a BehaviorSubject, it gives a new subscriber the latest menu state at once.
     */
    override val filtersMenuState: Subject<Boolean> = BehaviorSubject.create()
    val filterViewSubject: Subject<FilterableCase> = PublishSubject.create()

    private val filtersDatesSubject: Subject<FilterDatesDomain> =
        PublishSubject.create()

    private val filterYearSubject: Subject<FilterOption> =
        PublishSubject.create()

    private val filterMonthSubject: Subject<FilterOption> =
        PublishSubject.create()

    override fun dispatchCurrentFilterableCase(filterableCase: FilterableCase) {
        currentFilterableCaseSubject.onNext(filterableCase)
        // The year, month and dates filters compare against this field, not against the subject.
        currentFilterableCase = filterableCase
    }

    override fun dispatchFiltersDates(dates: FilterDatesDomain) {
        filtersDatesSubject.onNext(dates)
    }

    override fun dispatchFilterYear(year: FilterOption) {
        filterYearSubject.onNext(year)
    }

    override fun dispatchFilterMonth(month: FilterOption) {
        filterMonthSubject.onNext(month)
    }

    override fun observeCurrentFilterableCase(action: (FilterableCase) -> Unit): Disposable =
        currentFilterableCaseSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(CurrentFilterableCaseConsumer(action))

    // Observers only receive values while their case is the current one
    override fun observeFilterYear(filterableCase: FilterableCase, action: (FilterOption) -> Unit): Disposable {
        // The case check runs when the value is delivered on the main thread, not when it is
        // dispatched. For example, a year dispatched while LESSONS is current but delivered after
        // a switch to DOWNLOADS reaches DOWNLOADS observers.
        return filterYearSubject.observeOn( AndroidSchedulers.mainThread()).subscribe { year ->
            if (filterableCase == currentFilterableCase) {
                action(year)
            }
        }
    }

    override fun observeFilterMonth(filterableCase: FilterableCase, action: (FilterOption) -> Unit): Disposable {
        // Uses the same delivery-time case check as the year observer.
        return filterMonthSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { month ->
            if (filterableCase == currentFilterableCase) {
                action(month)
            }
        }
    }

    override fun observeFiltersDates(filterableCase: FilterableCase, action: (FilterDatesDomain) -> Unit): Disposable {
        // Uses the same delivery-time case check, so dates sent for another case are dropped for
        // this observer.
        return filtersDatesSubject.observeOn( AndroidSchedulers.mainThread()).subscribe { dates ->
            if (filterableCase == currentFilterableCase) {
                action(dates)
            }
        }
    }
}
