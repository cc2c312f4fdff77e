/*
 * Each get() call builds a separate LessonListBuilder around the PushPolicy its provider returns
 * at that moment, so callers never share one instance through this factory.
 */
package app.di.provider.player;

import app.push.contracts.PushPolicy;

public final class LessonListBuilderFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushPolicy> pushPolicyProvider;

  public LessonListBuilderFactory(javax.inject.Provider<PushPolicy> pushPolicyProvider) {
    this.pushPolicyProvider = pushPolicyProvider;
  }

  @Override
  public Object get() {
    return new LessonListBuilder(pushPolicyProvider.get());
  }
}
