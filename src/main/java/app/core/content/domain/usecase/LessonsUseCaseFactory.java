package app.core.content.domain.usecase;

import app.push.contracts.PushStrategy;

public final class LessonsUseCaseFactory implements u0.c.b {
  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public LessonsUseCaseFactory(w0.a.a<PushStrategy> pushStrategyProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
  }

  /**
   * A new LessonsUseCase is created on every call, with one strategy lookup.
   */
  @Override
  public Object get() {
    return new LessonsUseCase(pushStrategyProvider.get());
  }
}
