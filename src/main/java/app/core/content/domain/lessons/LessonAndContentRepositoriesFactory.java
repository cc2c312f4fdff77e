/*
 * Supplies a fresh LessonAndContentRepositories on each get() call, built from the strategy and
 * sink that the two stored providers return at that call; the constructor only keeps the
 * providers.
 */
package app.core.content.domain.lessons;

import app.content.usecase.LessonAndContentRepositories;
import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class LessonAndContentRepositoriesFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public final javax.inject.Provider<PushSink> pushSinkProvider;

  public LessonAndContentRepositoriesFactory(javax.inject.Provider<PushStrategy> pushStrategyProvider, javax.inject.Provider<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried again on every call, so no instance is cached here.
    return new LessonAndContentRepositories(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
