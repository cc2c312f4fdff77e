/*
 * Declares the AndroidInjector for ChoicesFragment, with a nested Builder injector factory.
 */
package app.di.library;

import com.torrenix.app.flow.choices.ChoicesFragment;
import dagger.android.AndroidInjector;

public interface ChoicesBinding extends AndroidInjector<ChoicesFragment> {
    public interface Builder extends AndroidInjector.Factory<ChoicesFragment> {
    }
}
