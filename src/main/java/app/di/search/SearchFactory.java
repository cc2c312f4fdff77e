/*
 * Keeps a single FiltersDispatcher provider and builds a new BookmarksFilterController from it on
 * each get() call. The dispatcher is resolved only at that moment.
 */
package app.di.search;

import app.di.tabs.FiltersDispatcher;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class SearchFactory implements Factory {
    public final Provider<FiltersDispatcher> filtersDispatcher;

    public SearchFactory(Provider<FiltersDispatcher> filtersDispatcher) {
        this.filtersDispatcher = filtersDispatcher;
    }

    @Override
    public Object get() {
        return new BookmarksFilterController(filtersDispatcher.get());
    }
}
