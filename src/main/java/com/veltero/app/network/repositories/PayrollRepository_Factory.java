/*
 * Supplies PayrollRepository objects to Dagger from a PayrollApi provider and an OauthRepository
 * provider. create only stores the two providers. Each get call resolves both, PayrollApi first,
 * and builds a new repository through newInstance.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.PayrollApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayrollRepository_Factory implements Factory<PayrollRepository> {
  private final Provider<PayrollApi> payrollApiProvider;

  private final Provider<OauthRepository> oauthRepositoryProvider;

  public PayrollRepository_Factory(Provider<PayrollApi> payrollApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    this.payrollApiProvider = payrollApiProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
  }

  @Override
  public PayrollRepository get() {
    return newInstance(payrollApiProvider.get(), oauthRepositoryProvider.get());
  }

  public static PayrollRepository_Factory create(Provider<PayrollApi> payrollApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    return new PayrollRepository_Factory(payrollApiProvider, oauthRepositoryProvider);
  }

  // Bypasses the providers entirely, so callers that already hold both dependencies can construct
  // a repository directly; no null checks are made here.
  public static PayrollRepository newInstance(PayrollApi payrollApi,
      OauthRepository oauthRepository) {
    return new PayrollRepository(payrollApi, oauthRepository);
  }
}
