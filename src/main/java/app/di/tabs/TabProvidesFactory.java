/*
 * Supplies a FiltersDispatcher by calling createItem() on the module at each get(). A null result
 * makes checkNotNull throw instead of being returned.
 */
package app.di.tabs;

import app.inject.internal.Factory;

public final class TabProvidesFactory implements Factory<FiltersDispatcher> {
  public final DrawerItemFactory module;

  public TabProvidesFactory(DrawerItemFactory module) {
    this.module = module;
  }

  @Override
  public FiltersDispatcher get() {
    FiltersDispatcher dispatcher = module.createItem();
    dagger.internal.Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
