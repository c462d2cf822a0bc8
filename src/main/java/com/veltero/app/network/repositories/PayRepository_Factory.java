/*
 * Supplies PayRepository objects to Dagger: get resolves a PayApi and an OauthRepository from the
 * stored Providers and forwards them to newInstance in that order, matching the PayRepository
 * constructor.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.PayApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRepository_Factory implements Factory<PayRepository> {
  private final Provider<PayApi> payApiProvider;

  private final Provider<OauthRepository> oauthRepositoryProvider;

  // Parameters run PayApi then OauthRepository, and create, get and newInstance keep that order,
  // so a change to the PayRepository constructor must be mirrored in all four.
  public PayRepository_Factory(Provider<PayApi> payApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    this.payApiProvider = payApiProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
  }

  @Override
  public PayRepository get() {
    return newInstance(payApiProvider.get(), oauthRepositoryProvider.get());
  }

  public static PayRepository_Factory create(Provider<PayApi> payApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    return new PayRepository_Factory(payApiProvider, oauthRepositoryProvider);
  }

  public static PayRepository newInstance(PayApi payApi, OauthRepository oauthRepository) {
    return new PayRepository(payApi, oauthRepository);
  }
}
