/*
 * Builds an AudioContentLoader on demand: the constructor only stores the two providers, and each
 * get() call asks both for a value and constructs a new loader from them.
 */
package app.core.content.domain.lessons;

import app.content.usecase.AudioContentLoader;
import app.push.contracts.PushSink;
import app.push.contracts.PushStrategy;

public final class AudioContentLoaderFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushSink> pushSinkProvider;

  public final javax.inject.Provider<PushStrategy> pushStrategyProvider;

  public AudioContentLoaderFactory(javax.inject.Provider<PushSink> pushSinkProvider, javax.inject.Provider<PushStrategy> pushStrategyProvider) {
    this.pushSinkProvider = pushSinkProvider;
    this.pushStrategyProvider = pushStrategyProvider;
  }

  @Override
  public Object get() {
    // The sink is passed first and the strategy second, matching the loader's constructor.
    return new AudioContentLoader(pushSinkProvider.get(), pushStrategyProvider.get());
  }
}
