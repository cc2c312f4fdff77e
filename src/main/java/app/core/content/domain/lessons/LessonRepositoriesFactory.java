/*
 * Constructs a new LessonRepositories whenever get() is called, from the PushStrategy and PushSink
 * its providers yield at that moment, passed in that order.
 */
package app.core.content.domain.lessons;

import app.content.usecase.LessonRepositories;
import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class LessonRepositoriesFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public final javax.inject.Provider<PushSink> pushSinkProvider;

  public LessonRepositoriesFactory(javax.inject.Provider<PushStrategy> pushStrategyProvider, javax.inject.Provider<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  @Override
  public Object get() {
    // No instance is cached, so repeated get() calls create separate objects.
    return new LessonRepositories(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
