package app.core.content.domain.lessons;

import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class AudioContentLoaderFactory implements u0.c.b {
  public final w0.a.a<PushSink> pushSinkProvider;

  public final w0.a.a<PushStrategy> pushStrategyProvider;

  public AudioContentLoaderFactory(w0.a.a<PushSink> pushSinkProvider, w0.a.a<PushStrategy> pushStrategyProvider) {
    this.pushSinkProvider = pushSinkProvider;
    this.pushStrategyProvider = pushStrategyProvider;
  }

  /**
   * Each call builds a new AudioContentLoader and reads both providers again, so nothing is cached
   * here.
   */
  @Override
  public Object get() {
    return new AudioContentLoader(pushSinkProvider.get(), pushStrategyProvider.get());
  }
}
