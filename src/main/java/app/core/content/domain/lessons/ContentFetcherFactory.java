/*
 * Creates a new ContentFetcher on each get() call, passing it whatever PushSink the stored
 * provider returns at that moment; nothing is resolved in the constructor.
 */
package app.core.content.domain.lessons;

import app.content.usecase.ContentFetcher;
import app.push.contracts.PushSink;

public final class ContentFetcherFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushSink> pushSinkProvider;

  public ContentFetcherFactory(javax.inject.Provider<PushSink> pushSinkProvider) {
    this.pushSinkProvider = pushSinkProvider;
  }

  @Override
  public Object get() {
    return new ContentFetcher(pushSinkProvider.get());
  }
}
