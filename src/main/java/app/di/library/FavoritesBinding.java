/*
 * Declares the AndroidInjector for FavoritesFragment, with a nested Builder injector factory.
 */
package app.di.library;

import com.torrenix.app.flow.favorites.FavoritesFragment;
import dagger.android.AndroidInjector;

public interface FavoritesBinding extends AndroidInjector<FavoritesFragment> {

    public interface Builder extends AndroidInjector.Factory<FavoritesFragment> {
    }
}
