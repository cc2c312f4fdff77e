/*
 * Supplies a LessonCallback from the module's provideRepository() at every get(). A null result
 * makes checkNotNull throw rather than be returned.
 */
package app.di.textcontent;

import app.inject.internal.Factory;

public final class ContentViewProvidesFactory implements Factory<LessonCallback> {
  public final LessonProvider module;

  public ContentViewProvidesFactory(LessonProvider module) {
    this.module = module;
  }

  @Override
  public LessonCallback get() {
    LessonCallback callback = module.provideRepository();
    dagger.internal.Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }
}
