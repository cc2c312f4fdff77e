package app.core.content.domain.lessons;

import app.push.contracts.PushStrategy;

public final class LessonsRepositoryHolderFactory implements u0.c.b {
  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public LessonsRepositoryHolderFactory(w0.a.a<PushStrategy> pushStrategyProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
  }

  /**
   * Every call yields a new LessonsRepositoryHolder built from one fresh strategy lookup.
   */
  @Override
  public Object get() {
    return new LessonsRepositoryHolder(pushStrategyProvider.get());
  }
}
