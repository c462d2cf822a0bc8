/*
 * Dagger factory for Erc20. It holds one Provider for each constructor dependency, and each get
 * asks every provider for its value and passes the values to the constructor. create builds the
 * factory from providers, and newInstance calls the constructor directly with values already at
 * hand.
 */
package com.veltero.app.protocols.etherium;

import com.veltero.app.network.Swap1InchApi;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager;
import com.veltero.app.room.MainDatabase;
import com.walletconnect.WalletRepository2;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Erc20_Factory implements Factory<Erc20> {
  private final Provider<Web3jConnectManager> web3jConnectManagerProvider;

  private final Provider<WalletRepository2> accountRepositoryProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<Swap1InchApi> swap1InchApiProvider;

  // Providers are only stored here; nothing is resolved until get runs.
  public Erc20_Factory(Provider<Web3jConnectManager> web3jConnectManagerProvider,
      Provider<WalletRepository2> accountRepositoryProvider,
      Provider<MainDatabase> mainDatabaseProvider, Provider<Swap1InchApi> swap1InchApiProvider) {
    this.web3jConnectManagerProvider = web3jConnectManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.swap1InchApiProvider = swap1InchApiProvider;
  }

  @Override
  public Erc20 get() {
    // Arguments follow the constructor's order. Each call builds a new Erc20, so any sharing of
    // dependencies comes from the providers.
    return newInstance(web3jConnectManagerProvider.get(), accountRepositoryProvider.get(), mainDatabaseProvider.get(), swap1InchApiProvider.get());
  }

  public static Erc20_Factory create(Provider<Web3jConnectManager> web3jConnectManagerProvider,
      Provider<WalletRepository2> accountRepositoryProvider,
      Provider<MainDatabase> mainDatabaseProvider, Provider<Swap1InchApi> swap1InchApiProvider) {
    return new Erc20_Factory(web3jConnectManagerProvider, accountRepositoryProvider, mainDatabaseProvider, swap1InchApiProvider);
  }

  public static Erc20 newInstance(Web3jConnectManager web3jConnectManager,
      WalletRepository2 accountRepository, MainDatabase mainDatabase, Swap1InchApi swap1InchApi) {
    // Used when the dependencies are already resolved, with no providers involved.
    return new Erc20(web3jConnectManager, accountRepository, mainDatabase, swap1InchApi);
  }
}
