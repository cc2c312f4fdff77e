/*
 * Declares the Dagger Android injector for LessonsFragment, with a nested Builder acting as its
 * AndroidInjector factory.
 */
package app.di.lessons;

import com.torrenix.app.flow.lessons.LessonsFragment;
import dagger.android.AndroidInjector;

public interface LessonsFragmentComponent extends AndroidInjector<LessonsFragment> {

    interface Builder extends AndroidInjector.Factory<LessonsFragment> {

    }
}
