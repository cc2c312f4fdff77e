/*
 * Declares the AndroidInjector for DownloadsFragment, with a nested Builder injector factory.
 */
package app.di.library;

import com.torrenix.app.flow.downloads.DownloadsFragment;
import dagger.android.AndroidInjector;

public interface DownloadsBinding extends AndroidInjector<DownloadsFragment> {

    public interface Builder extends AndroidInjector.Factory<DownloadsFragment> {
    }
}
