/*
 * Declares the AndroidInjector for CategoriesFragment, with a nested Builder as its injector
 * factory.
 */
package app.di.categories;

import com.torrenix.app.flow.categories.CategoriesFragment;
import dagger.android.AndroidInjector;

public interface CategoriesBinding extends AndroidInjector<CategoriesFragment> {
    public interface Builder extends AndroidInjector.Factory<CategoriesFragment> {
    }
}
