/*
 * Builds a Trc20 for Dagger by passing five dependencies straight to Trc20's constructor: the
 * WalletRepository2, the MainDatabase, the TronHistoryUseCase, the CacheUseCase and the
 * SwapSunSwapApi. The factory keeps only providers, so each get() asks every provider afresh and
 * returns a new Trc20. create() and the constructor do nothing beyond storing the providers.
 * newInstance() lets a caller build a Trc20 from ready objects without any provider.
 */
package com.veltero.app.protocols.tron;

import com.veltero.app.network.SwapSunSwapApi;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.usecases.cache.CacheUseCase;
import com.veltero.app.usecases.tron.TronHistoryUseCase;
import com.walletconnect.WalletRepository2;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Trc20_Factory implements Factory<Trc20> {
  private final Provider<WalletRepository2> accountRepositoryProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<TronHistoryUseCase> tronHistoryUseCaseProvider;

  private final Provider<CacheUseCase> cacheUseCaseProvider;

  private final Provider<SwapSunSwapApi> sunSwapApiProvider;

  public Trc20_Factory(Provider<WalletRepository2> accountRepositoryProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<TronHistoryUseCase> tronHistoryUseCaseProvider,
      Provider<CacheUseCase> cacheUseCaseProvider, Provider<SwapSunSwapApi> sunSwapApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.tronHistoryUseCaseProvider = tronHistoryUseCaseProvider;
    this.cacheUseCaseProvider = cacheUseCaseProvider;
    this.sunSwapApiProvider = sunSwapApiProvider;
  }

  @Override
  public Trc20 get() {
    // Providers are read in the same order as Trc20's parameters. The provider named
    // accountRepositoryProvider yields the WalletRepository2 that becomes the first argument.
    return newInstance(accountRepositoryProvider.get(), mainDatabaseProvider.get(), tronHistoryUseCaseProvider.get(), cacheUseCaseProvider.get(), sunSwapApiProvider.get());
  }

  public static Trc20_Factory create(Provider<WalletRepository2> accountRepositoryProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<TronHistoryUseCase> tronHistoryUseCaseProvider,
      Provider<CacheUseCase> cacheUseCaseProvider, Provider<SwapSunSwapApi> sunSwapApiProvider) {
    return new Trc20_Factory(accountRepositoryProvider, mainDatabaseProvider, tronHistoryUseCaseProvider, cacheUseCaseProvider, sunSwapApiProvider);
  }

  public static Trc20 newInstance(WalletRepository2 accountRepository, MainDatabase mainDatabase,
      TronHistoryUseCase tronHistoryUseCase, CacheUseCase cacheUseCase,
      SwapSunSwapApi sunSwapApi) {
    return new Trc20(accountRepository, mainDatabase, tronHistoryUseCase, cacheUseCase, sunSwapApi);
  }
}
