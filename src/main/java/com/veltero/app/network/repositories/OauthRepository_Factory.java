/*
 * Supplies OauthRepository objects to Dagger from four Providers held as fields: a
 * WalletRepository2, a ProtocolManager, a CacheUseCase and an OauthApi. get resolves all four and
 * forwards them to newInstance. create only wraps the providers and resolves nothing until get is
 * called.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.OauthApi;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.usecases.cache.CacheUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.walletconnect.WalletRepository2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OauthRepository_Factory implements Factory<OauthRepository> {
  // This field is named accountRepositoryProvider but yields a WalletRepository2, which is passed
  // as the first constructor argument.
  private final Provider<WalletRepository2> accountRepositoryProvider;

  private final Provider<ProtocolManager> protocolManagerProvider;

  private final Provider<CacheUseCase> cacheUseCaseProvider;

  private final Provider<OauthApi> ouApiProvider;

  public OauthRepository_Factory(Provider<WalletRepository2> accountRepositoryProvider,
      Provider<ProtocolManager> protocolManagerProvider,
      Provider<CacheUseCase> cacheUseCaseProvider, Provider<OauthApi> ouApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.protocolManagerProvider = protocolManagerProvider;
    this.cacheUseCaseProvider = cacheUseCaseProvider;
    this.ouApiProvider = ouApiProvider;
  }

  @Override
  public OauthRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never asked and no repository is built.
    return newInstance(accountRepositoryProvider.get(), protocolManagerProvider.get(), cacheUseCaseProvider.get(), ouApiProvider.get());
  }

  public static OauthRepository_Factory create(
      Provider<WalletRepository2> accountRepositoryProvider,
      Provider<ProtocolManager> protocolManagerProvider,
      Provider<CacheUseCase> cacheUseCaseProvider, Provider<OauthApi> ouApiProvider) {
    return new OauthRepository_Factory(accountRepositoryProvider, protocolManagerProvider, cacheUseCaseProvider, ouApiProvider);
  }

  public static OauthRepository newInstance(WalletRepository2 accountRepository,
      ProtocolManager protocolManager, CacheUseCase cacheUseCase, OauthApi ouApi) {
    return new OauthRepository(accountRepository, protocolManager, cacheUseCase, ouApi);
  }
}
