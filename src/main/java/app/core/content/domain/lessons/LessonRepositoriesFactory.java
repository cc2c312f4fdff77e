package app.core.content.domain.lessons;

import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class LessonRepositoriesFactory implements u0.c.b {
  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public final w0.a.a<PushSink> pushSinkProvider;

  public LessonRepositoriesFactory(w0.a.a<PushStrategy> pushStrategyProvider, w0.a.a<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  /**
   * Returns a new LessonRepositories on every call, passing the strategy value before the sink
   * value.
   */
  @Override
  public Object get() {
    return new LessonRepositories(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
