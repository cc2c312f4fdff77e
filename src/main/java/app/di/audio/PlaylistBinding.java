/*
 * Declares the AndroidInjector for PlaylistBottomSheetFragment, with a nested Builder serving as
 * its injector factory.
 */
package app.di.audio;

import com.torrenix.app.flow.audio.playlist.PlaylistBottomSheetFragment;
import dagger.android.AndroidInjector;

public interface PlaylistBinding extends AndroidInjector<PlaylistBottomSheetFragment> {

    public interface Builder extends AndroidInjector.Factory<PlaylistBottomSheetFragment> {

    }
}
