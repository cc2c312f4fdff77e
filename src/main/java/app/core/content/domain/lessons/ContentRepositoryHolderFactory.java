/*
 * Produces a new ContentRepositoryHolder on each get() call from a PushStrategy and a PushSink
 * fetched from the stored providers at call time. The static create method is an alternative to
 * the constructor and takes the same argument order.
 */
package app.core.content.domain.lessons;

import app.content.usecase.ContentRepositoryHolder;
import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class ContentRepositoryHolderFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public final javax.inject.Provider<PushSink> pushSinkProvider;

  public ContentRepositoryHolderFactory(javax.inject.Provider<PushStrategy> pushStrategyProvider, javax.inject.Provider<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  public static ContentRepositoryHolderFactory create(javax.inject.Provider<PushStrategy> pushStrategyProvider, javax.inject.Provider<PushSink> pushSinkProvider) {
    return new ContentRepositoryHolderFactory(pushStrategyProvider, pushSinkProvider);
  }

  @Override
  public Object get() {
    // The strategy is passed first and the sink second, the reverse of the order
    // AudioContentLoaderFactory uses.
    return new ContentRepositoryHolder(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
