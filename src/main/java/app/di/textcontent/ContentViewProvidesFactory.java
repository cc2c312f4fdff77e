package app.di.textcontent;

import app.inject.internal.Factory;

public final class ContentViewProvidesFactory implements Factory<LessonCallback> {
  public final LessonProvider module;

  public ContentViewProvidesFactory(LessonProvider module) {
    this.module = module;
  }

  @Override
  public LessonCallback get() {
    // Resolved anew on each get(). This factory keeps no reference to an earlier result.
    LessonCallback callback = module.provideRepository();
    h.j.a.b.i1.e.b(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }
}
