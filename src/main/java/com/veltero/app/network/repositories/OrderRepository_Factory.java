/*
 * Supplies OrderRepository objects to Dagger by pairing an OauthRepository with an ApolloClient
 * taken from two held Providers. create stores the providers without resolving them. get resolves
 * both on each call and passes them to newInstance, which can also be called directly with ready
 * objects.
 */
package com.veltero.app.network.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.apollographql.apollo3.ApolloClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  // Each get call asks this provider again, so successive OrderRepository objects share an
  // OauthRepository only if this provider returns the same object.
  private final Provider<OauthRepository> oauthRepositoryProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public OrderRepository_Factory(Provider<OauthRepository> oauthRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.oauthRepositoryProvider = oauthRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OrderRepository get() {
    // The OauthRepository provider is asked before the ApolloClient provider, following the
    // constructor's parameter order.
    return newInstance(oauthRepositoryProvider.get(), apolloClientProvider.get());
  }

  public static OrderRepository_Factory create(Provider<OauthRepository> oauthRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new OrderRepository_Factory(oauthRepositoryProvider, apolloClientProvider);
  }

  public static OrderRepository newInstance(OauthRepository oauthRepository,
      ApolloClient apolloClient) {
    return new OrderRepository(oauthRepository, apolloClient);
  }
}
