/*
 * Makes a new LessonDomainUseCase on every get() call, handing it the PushStrategy that the stored
 * provider returns then; the constructor does nothing but keep the provider.
 */
package app.core.content.domain.usecase;

import app.di.provider.content.LessonDomainUseCase;
import app.push.contracts.PushStrategy;

public final class LessonDomainUseCaseFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public LessonDomainUseCaseFactory(javax.inject.Provider<PushStrategy> pushStrategyProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
  }

  @Override
  public Object get() {
    return new LessonDomainUseCase(pushStrategyProvider.get());
  }
}
