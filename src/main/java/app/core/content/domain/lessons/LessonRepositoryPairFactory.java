/*
 * Each get() call returns a newly built LessonRepositoryPair, with the strategy and sink taken
 * from the stored providers at call time rather than at construction.
 */
package app.core.content.domain.lessons;

import app.content.usecase.LessonRepositoryPair;
import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class LessonRepositoryPairFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public final javax.inject.Provider<PushSink> pushSinkProvider;

  public LessonRepositoryPairFactory(javax.inject.Provider<PushStrategy> pushStrategyProvider, javax.inject.Provider<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  @Override
  public Object get() {
    // The strategy comes first and the sink second in the constructor call.
    return new LessonRepositoryPair(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
