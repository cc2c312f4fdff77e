/*
 * Creates a new FilterRepositoryWrapper on each get() call from the PushPolicy the stored provider
 * returns at that point; the constructor only stores the provider.
 */
package app.di.provider.player;

import app.push.contracts.PushPolicy;

public final class FilterRepositoryWrapperFactory implements app.inject.internal.Factory {
  public final javax.inject.Provider<PushPolicy> pushPolicyProvider;

  public FilterRepositoryWrapperFactory(javax.inject.Provider<PushPolicy> pushPolicyProvider) {
    this.pushPolicyProvider = pushPolicyProvider;
  }

  @Override
  public Object get() {
    return new FilterRepositoryWrapper(pushPolicyProvider.get());
  }
}
