/*
 * Supplies the AudioShareSource returned by AudioComponentFactory.createTranscriptStore().
 * Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method returns
 * null, so null is never returned.
 */
package app.di.audio;

import app.audio.share.AudioShareSource;
import app.inject.internal.Factory;

public final class NonNullTrackProvider implements Factory {
    public final AudioComponentFactory module;

    public NonNullTrackProvider(AudioComponentFactory audioComponentFactory) {
        this.module = audioComponentFactory;
    }

    @Override
    public Object get() {
        AudioShareSource source = module.createTranscriptStore();
        dagger.internal.Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
