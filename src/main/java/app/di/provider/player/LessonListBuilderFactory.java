package app.di.provider.player;

import app.push.contracts.PushPolicy;

public final class LessonListBuilderFactory implements u0.c.b {
  public final w0.a.a<PushPolicy> pushPolicyProvider;

  public LessonListBuilderFactory(w0.a.a<PushPolicy> pushPolicyProvider) {
    this.pushPolicyProvider = pushPolicyProvider;
  }

  /**
   * Each call builds a new LessonListBuilder from the current policy value.
   */
  @Override
  public Object get() {
    return new LessonListBuilder(pushPolicyProvider.get());
  }
}
