/*
 * Builds a new LibraryViewModel on each get() call from three providers. They are read once per
 * call in the order audio content dispatcher, filters dispatcher, downloads item, matching the
 * constructor's parameters. The fields are final and set only in the constructor, so every call
 * draws from the same three providers.
 */
package app.di.library;

import app.di.flow.AudioContentDispatcher;
import app.di.tabs.FiltersDispatcher;
import app.flow.downloads.DownloadsItem;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class LibraryFactory implements Factory {
    public final Provider<AudioContentDispatcher> audioContentDispatcher;
    public final Provider<FiltersDispatcher> filtersDispatcher;
    public final Provider<DownloadsItem> downloadsItem;

    public LibraryFactory(Provider<AudioContentDispatcher> audioContentDispatcher,
                          Provider<FiltersDispatcher> filtersDispatcher,
                          Provider<DownloadsItem> downloadsItem) {
        this.audioContentDispatcher = audioContentDispatcher;
        this.filtersDispatcher = filtersDispatcher;
        this.downloadsItem = downloadsItem;
    }

    @Override
    public Object get() {
        return new LibraryViewModel(audioContentDispatcher.get(), filtersDispatcher.get(), downloadsItem.get());
    }
}
