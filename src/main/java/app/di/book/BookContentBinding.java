/*
 * Declares the AndroidInjector for BookContentFragment, with a nested Builder as its injector
 * factory.
 */
package app.di.book;

import com.torrenix.app.flow.bookcontent.BookContentFragment;
import dagger.android.AndroidInjector;

public interface BookContentBinding extends AndroidInjector<BookContentFragment> {
    public interface Builder extends AndroidInjector.Factory<BookContentFragment> {
    }
}
