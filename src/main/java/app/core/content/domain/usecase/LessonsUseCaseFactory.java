/*
 * Each get() call builds a new LessonsUseCase from the PushStrategy that the stored provider
 * supplies at call time, and nothing is cached.
 */
package app.core.content.domain.usecase;

import app.di.provider.content.LessonsUseCase;
import app.push.contracts.PushStrategy;

public final class LessonsUseCaseFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public LessonsUseCaseFactory(javax.inject.Provider<PushStrategy> pushStrategyProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
  }

  @Override
  public Object get() {
    return new LessonsUseCase(pushStrategyProvider.get());
  }
}
