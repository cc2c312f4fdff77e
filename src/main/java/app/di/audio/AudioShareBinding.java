/*
 * Declares the AndroidInjector for AudioShareBottomSheetFragment, with a nested Builder as its
 * injector factory.
 */
package app.di.audio;

import com.torrenix.app.flow.audio.share.AudioShareBottomSheetFragment;
import dagger.android.AndroidInjector;

public interface AudioShareBinding extends AndroidInjector<AudioShareBottomSheetFragment> {

    public interface Builder extends AndroidInjector.Factory<AudioShareBottomSheetFragment> {

    }
}
