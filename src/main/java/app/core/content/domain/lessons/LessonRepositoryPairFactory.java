package app.core.content.domain.lessons;

import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class LessonRepositoryPairFactory implements u0.c.b {
  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public final w0.a.a<PushSink> pushSinkProvider;

  public LessonRepositoryPairFactory(w0.a.a<PushStrategy> pushStrategyProvider, w0.a.a<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  /**
   * Each call builds a new LessonRepositoryPair, passing the strategy value before the sink value,
   * which matches the field order.
   */
  @Override
  public Object get() {
    return new LessonRepositoryPair(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
