/*
 * Supplies CloudInterceptor objects to Dagger: get asks the held Provider for a
 * NetworkErrorManager and hands it to newInstance, which calls the constructor.
 */
package com.veltero.app.network;

import dagger.internal.Factory;
import com.walletconnect.NetworkErrorManager;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudInterceptor_Factory implements Factory<CloudInterceptor> {
  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public CloudInterceptor_Factory(Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public CloudInterceptor get() {
    // The provider is asked on every call, so interceptors share one manager only if that provider
    // returns the same object each time.
    return newInstance(networkErrorManagerProvider.get());
  }

  public static CloudInterceptor_Factory create(
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    return new CloudInterceptor_Factory(networkErrorManagerProvider);
  }

  public static CloudInterceptor newInstance(NetworkErrorManager networkErrorManager) {
    return new CloudInterceptor(networkErrorManager);
  }
}
