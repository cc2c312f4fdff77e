/*
 * Declares the Dagger Android injector for TextContentContainerFragment, with a nested Builder
 * serving as its AndroidInjector factory.
 */
package app.di.textcontent;

import com.torrenix.app.flow.textcontent.TextContentContainerFragment;
import dagger.android.AndroidInjector;

public interface TextContentContainerComponent extends AndroidInjector<TextContentContainerFragment> {

    interface Builder extends AndroidInjector.Factory<TextContentContainerFragment> {

    }
}
