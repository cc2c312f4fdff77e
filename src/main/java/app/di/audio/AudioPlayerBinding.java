/*
 * Declares the AndroidInjector for AudioPlayerFragment, with a nested Builder as its injector
 * factory.
 */
package app.di.audio;

import com.torrenix.app.flow.audio.player.AudioPlayerFragment;
import dagger.android.AndroidInjector;

public interface AudioPlayerBinding extends AndroidInjector<AudioPlayerFragment> {

    public interface Builder extends AndroidInjector.Factory<AudioPlayerFragment> {
    }
}
