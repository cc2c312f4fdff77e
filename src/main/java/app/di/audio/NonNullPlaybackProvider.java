/*
 * Supplies the AudioContentDispatcher returned by AudioComponentFactory.createPlayer(). Dagger's
 * Preconditions.checkNotNull throws a NullPointerException if that method returns null, so a null
 * dispatcher is never handed on.
 */
package app.di.audio;

import app.di.flow.AudioContentDispatcher;
import app.inject.internal.Factory;

public final class NonNullPlaybackProvider implements Factory {
    public final AudioComponentFactory module;

    public NonNullPlaybackProvider(AudioComponentFactory audioComponentFactory) {
        this.module = audioComponentFactory;
    }

    @Override
    public Object get() {
        AudioContentDispatcher dispatcher = module.createPlayer();
        dagger.internal.Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
