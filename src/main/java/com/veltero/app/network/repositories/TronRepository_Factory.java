/*
 * Supplies TronRepository objects to Dagger by resolving a TronApi from the held Provider and
 * passing it to the constructor via newInstance.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.TronApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TronRepository_Factory implements Factory<TronRepository> {
  private final Provider<TronApi> tronApiProvider;

  public TronRepository_Factory(Provider<TronApi> tronApiProvider) {
    this.tronApiProvider = tronApiProvider;
  }

  @Override
  public TronRepository get() {
    // This factory keeps no result, so every call constructs a new TronRepository from whatever
    // the provider returns.
    return newInstance(tronApiProvider.get());
  }

  public static TronRepository_Factory create(Provider<TronApi> tronApiProvider) {
    return new TronRepository_Factory(tronApiProvider);
  }

  public static TronRepository newInstance(TronApi tronApi) {
    return new TronRepository(tronApi);
  }
}
