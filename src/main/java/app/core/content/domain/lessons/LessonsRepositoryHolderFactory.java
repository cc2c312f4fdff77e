/*
 * Returns a new LessonsRepositoryHolder from each get() call, built only from a PushStrategy
 * obtained from the stored provider at that moment; unlike the factories beside it, no PushSink is
 * involved.
 */
package app.core.content.domain.lessons;

import app.content.usecase.LessonsRepositoryHolder;
import app.push.contracts.PushStrategy;

public final class LessonsRepositoryHolderFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public LessonsRepositoryHolderFactory(javax.inject.Provider<PushStrategy> pushStrategyProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
  }

  @Override
  public Object get() {
    return new LessonsRepositoryHolder(pushStrategyProvider.get());
  }
}
