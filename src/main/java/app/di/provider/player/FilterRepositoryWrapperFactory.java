package app.di.provider.player;

import app.push.contracts.PushPolicy;

public final class FilterRepositoryWrapperFactory implements u0.c.b {
  public final w0.a.a<PushPolicy> pushPolicyProvider;

  public FilterRepositoryWrapperFactory(w0.a.a<PushPolicy> pushPolicyProvider) {
    this.pushPolicyProvider = pushPolicyProvider;
  }

  /**
   * Returns a new FilterRepositoryWrapper per call, and the policy provider is consulted each
   * time.
   */
  @Override
  public Object get() {
    return new FilterRepositoryWrapper(pushPolicyProvider.get());
  }
}
