/*
 * Declares the AndroidInjector for AudioTranscriptFragment, with a nested Builder serving as its
 * injector factory.
 */
package app.di.audio;

import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment;
import dagger.android.AndroidInjector;

public interface AudioTranscriptBinding extends AndroidInjector<AudioTranscriptFragment> {

    public interface Builder extends AndroidInjector.Factory<AudioTranscriptFragment> {
    }
}
