/*
 * Pushes a FilterDatesDomain into the filters drawer held by a FiltersDrawerHolder, for the tab
 * the id picks: 0 is LESSONS, 1 DOWNLOADS, 2 FAVORITES. Each case sets the drawer's dates first
 * and then its month-filter flag for that FilterableCase, and returns Unit. A null argument throws
 * Kotlin's IllegalArgumentException, and other ids throw NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.filters.FiltersDrawerViewGroup;

import h.a.c.b.filter.FilterDatesDomain;
import app.di.tabs.FilterableCase;
import app.core.ui.flow.filters.FiltersDrawerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FiltersDrawerLessonAction
extends Lambda
implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    /**
     * A FiltersDrawerHolder. Its filtersDrawer field is read anew for each of the two calls, so
     * both calls reach whatever drawer the holder points to at that moment.
     */
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            default: {
                break;
            }
            case 2: {
                // A non-FilterDatesDomain argument fails with ClassCastException before the null
                // check runs.
                FilterDatesDomain filterDatesDomain = (FilterDatesDomain)object;
                if (filterDatesDomain == null) {
                    Intrinsics.checkParameterIsNotNull(filterDatesDomain, "it");
                    throw null;
                }
                // The object parameter is reused to hold the drawer, which is then cast to
                // FiltersDrawerViewGroup.
                object = ((FiltersDrawerHolder)this.target).filtersDrawer;
                // The same FilterableCase goes to both calls, so the dates and the month flag
                // always land on one tab.
                FilterableCase filterableCase = FilterableCase.FAVORITES;
                ((FiltersDrawerViewGroup)object).setDates(filterableCase, filterDatesDomain.dates);
                // The month flag is set after the dates, and both values come from the same
                // FilterDatesDomain.
                object = ((FiltersDrawerHolder)this.target).filtersDrawer;
                filterableCase = FilterableCase.FAVORITES;
                ((FiltersDrawerViewGroup)object).setMonthFilterActive(filterableCase, filterDatesDomain.isMonthFilterActive);
                return Unit.INSTANCE;
            }
            // Same steps as case 2, for the DOWNLOADS tab.
            case 1: {
                FilterDatesDomain filterDatesDomain = (FilterDatesDomain)object;
                if (filterDatesDomain == null) {
                    Intrinsics.checkParameterIsNotNull(filterDatesDomain, "it");
                    throw null;
                }
                object = ((FiltersDrawerHolder)this.target).filtersDrawer;
                FilterableCase filterableCase = FilterableCase.DOWNLOADS;
                ((FiltersDrawerViewGroup)object).setDates(filterableCase, filterDatesDomain.dates);
                object = ((FiltersDrawerHolder)this.target).filtersDrawer;
                filterableCase = FilterableCase.DOWNLOADS;
                ((FiltersDrawerViewGroup)object).setMonthFilterActive(filterableCase, filterDatesDomain.isMonthFilterActive);
                return Unit.INSTANCE;
            }
            // Same steps, for the LESSONS tab.
            case 0: {
                FilterDatesDomain filterDatesDomain = (FilterDatesDomain)object;
                if (filterDatesDomain == null) {
                    Intrinsics.checkParameterIsNotNull(filterDatesDomain, "it");
                    throw null;
                }
                object = ((FiltersDrawerHolder)this.target).filtersDrawer;
                FilterableCase filterableCase = FilterableCase.LESSONS;
                ((FiltersDrawerViewGroup)object).setDates(filterableCase, filterDatesDomain.dates);
                object = ((FiltersDrawerHolder)this.target).filtersDrawer;
                filterableCase = FilterableCase.LESSONS;
                ((FiltersDrawerViewGroup)object).setMonthFilterActive(filterableCase, filterDatesDomain.isMonthFilterActive);
                return Unit.INSTANCE;
            }
        }
        // Ids outside 0 to 2 throw NullPointerException.
        throw null;
    }

    public FiltersDrawerLessonAction(int n, Object object) {
        super(1);
        this.id = n;
        this.target = object;
    }
}
