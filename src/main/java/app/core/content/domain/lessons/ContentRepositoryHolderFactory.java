package app.core.content.domain.lessons;

import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class ContentRepositoryHolderFactory implements u0.c.b {
  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public final w0.a.a<PushSink> pushSinkProvider;

  public ContentRepositoryHolderFactory(w0.a.a<PushStrategy> pushStrategyProvider, w0.a.a<PushSink> pushSinkProvider) {
    this.pushStrategyProvider = pushStrategyProvider;
    this.pushSinkProvider = pushSinkProvider;
  }

  /**
   * This static shorthand only stores the providers without calling them, so no value is read
   * until get() runs.
   */
  public static ContentRepositoryHolderFactory create(w0.a.a<PushStrategy> pushStrategyProvider, w0.a.a<PushSink> pushSinkProvider) {
    return new ContentRepositoryHolderFactory(pushStrategyProvider, pushSinkProvider);
  }

  /**
   * Each call builds a new ContentRepositoryHolder.
   */
  @Override
  public Object get() {
    return new ContentRepositoryHolder(pushStrategyProvider.get(), pushSinkProvider.get());
  }
}
