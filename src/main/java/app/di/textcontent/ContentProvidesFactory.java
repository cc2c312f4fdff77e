/*
 * Supplies a DownloadListener from the module's provideScheduler() at every get(). Dagger's
 * checkNotNull throws with the given message instead of letting a null through.
 */
package app.di.textcontent;

import app.download.audio.DownloadListener;
import app.inject.internal.Factory;

public final class ContentProvidesFactory implements Factory<DownloadListener> {
  public final LessonProvider module;

  public ContentProvidesFactory(LessonProvider module) {
    this.module = module;
  }

  @Override
  public DownloadListener get() {
    DownloadListener listener = module.provideScheduler();
    dagger.internal.Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
