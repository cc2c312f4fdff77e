package app.di.textcontent;

import com.torrenix.app.di.lessons.CellListAdapter;
import app.inject.internal.Factory;

public final class ContentModelProvidesFactory implements Factory<CellListAdapter> {
  public final LessonProvider module;

  public ContentModelProvidesFactory(LessonProvider module) {
    this.module = module;
  }

  @Override
  public CellListAdapter get() {
    // The module is asked on every get(). This factory holds no instance between calls.
    CellListAdapter adapter = module.provideFilterNavigator();
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
