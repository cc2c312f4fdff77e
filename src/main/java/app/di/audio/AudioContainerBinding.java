/*
 * Declares the AndroidInjector for AudioContainerFragment, with a nested Builder as its injector
 * factory.
 */
package app.di.audio;

import com.torrenix.app.flow.audio.AudioContainerFragment;
import dagger.android.AndroidInjector;

public interface AudioContainerBinding extends AndroidInjector<AudioContainerFragment> {
    public interface Builder extends AndroidInjector.Factory<AudioContainerFragment> {
    }
}
