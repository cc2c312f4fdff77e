/*
 * Declares the AndroidInjector for BookmarksFragment, with a nested Builder injector factory.
 */
package app.di.library;

import com.torrenix.app.flow.bookmarks.BookmarksFragment;
import dagger.android.AndroidInjector;

public interface BookmarksBinding extends AndroidInjector<BookmarksFragment> {

    public interface Builder extends AndroidInjector.Factory<BookmarksFragment> {
    }
}
