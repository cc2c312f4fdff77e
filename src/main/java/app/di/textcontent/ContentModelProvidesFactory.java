/*
 * Supplies a LessonInteractor from the module's provideFilterNavigator() at every get(). Dagger's
 * checkNotNull throws with the given message instead of letting a null through.
 */
package app.di.textcontent;

import app.di.lessons.LessonInteractor;
import app.inject.internal.Factory;

public final class ContentModelProvidesFactory implements Factory<LessonInteractor> {
  public final LessonProvider module;

  public ContentModelProvidesFactory(LessonProvider module) {
    this.module = module;
  }

  @Override
  public LessonInteractor get() {
    LessonInteractor adapter = module.provideFilterNavigator();
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
