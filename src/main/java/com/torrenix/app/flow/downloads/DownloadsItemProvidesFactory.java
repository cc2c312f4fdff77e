/*
 * Supplies a DownloadsItem by calling provideDownloadsItem() on the DownloadsItemFactory module at
 * every get(). A null result makes checkNotNull throw with the given message, so callers never
 * receive null from this factory.
 */
package com.torrenix.app.flow.downloads;

import app.flow.downloads.DownloadsItem;
import app.flow.downloads.DownloadsItemFactory;
import app.inject.internal.Factory;

public final class DownloadsItemProvidesFactory implements Factory<DownloadsItem> {
  public final DownloadsItemFactory module;

  public DownloadsItemProvidesFactory(DownloadsItemFactory module) {
    this.module = module;
  }

  @Override
  public DownloadsItem get() {
    DownloadsItem item = module.provideDownloadsItem();
    dagger.internal.Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
    return item;
  }
}
