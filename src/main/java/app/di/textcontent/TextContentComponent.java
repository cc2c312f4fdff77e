/*
 * Declares the Dagger Android injector for TextContentFragment, with a nested Builder as its
 * AndroidInjector factory.
 */
package app.di.textcontent;

import com.torrenix.app.flow.textcontent.content.TextContentFragment;
import dagger.android.AndroidInjector;

public interface TextContentComponent extends AndroidInjector<TextContentFragment> {

    interface Builder extends AndroidInjector.Factory<TextContentFragment> {

    }
}
