package app.core.content.domain.usecase;

import app.push.contracts.PushStrategy;

public final class LessonDomainUseCaseFactory implements u0.c.b {
  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public LessonDomainUseCaseFactory(w0.a.a<PushStrategy> pushStrategyProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
  }

  /**
   * Every call returns a distinct LessonDomainUseCase, and the strategy provider is read each
   * time.
   */
  @Override
  public Object get() {
    return new LessonDomainUseCase(pushStrategyProvider.get());
  }
}
