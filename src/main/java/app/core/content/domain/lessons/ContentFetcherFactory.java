package app.core.content.domain.lessons;

import app.push.contracts.PushSink;

public final class ContentFetcherFactory implements u0.c.b {
  public final w0.a.a<PushSink> pushSinkProvider;

  public ContentFetcherFactory(w0.a.a<PushSink> pushSinkProvider) {
    this.pushSinkProvider = pushSinkProvider;
  }

  /**
   * Each call returns a new ContentFetcher built from the current sink value.
   */
  @Override
  public Object get() {
    return new ContentFetcher(pushSinkProvider.get());
  }
}
