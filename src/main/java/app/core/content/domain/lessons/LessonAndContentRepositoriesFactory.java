package app.core.content.domain.lessons;

import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class LessonAndContentRepositoriesFactory implements u0.c.b {
  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public final w0.a.a<PushSink> pushSinkProvider;

  public LessonAndContentRepositoriesFactory(w0.a.a<PushStrategy> pushStrategyProvider, w0.a.a<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  /**
   * Builds a new LessonAndContentRepositories per call, querying each provider once, the strategy
   * first and then the sink.
   */
  @Override
  public Object get() {
    return new LessonAndContentRepositories(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
