package com.veltero.app.network.repositories;

import com.walletconnect.Factory;
import com.walletconnect.Provider;
import com.walletconnect.QueryClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OauthRepository> oauthRepositoryProvider;

  private final Provider<QueryClient> apolloClientProvider;

  public OrderRepository_Factory(Provider<OauthRepository> oauthRepositoryProvider,
      Provider<QueryClient> apolloClientProvider) {
    this.oauthRepositoryProvider = oauthRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OrderRepository get() {
    // The OauthRepository provider is asked before the QueryClient provider, following the
    // constructor's parameter order.
    return newInstance(oauthRepositoryProvider.get(), apolloClientProvider.get());
  }

  public static OrderRepository_Factory create(Provider<OauthRepository> oauthRepositoryProvider,
      Provider<QueryClient> apolloClientProvider) {
    return new OrderRepository_Factory(oauthRepositoryProvider, apolloClientProvider);
  }

  public static OrderRepository newInstance(OauthRepository oauthRepository,
      QueryClient apolloClient) {
    return new OrderRepository(oauthRepository, apolloClient);
  }
}
