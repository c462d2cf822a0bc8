/*
 * Supplies Bep20 objects to Dagger from five Providers: a MainDatabase, a WalletRepository2, an
 * ElectrumRequestManager, a HistoryBep and a SendBep. HistoryBep and SendBep each take an
 * ElectrumRequestManager too, and HistoryBep also takes a MainDatabase. One Bep20 may therefore
 * see the same or separate instances of these, depending on how the providers are bound. get
 * resolves all five in constructor order and forwards them to newInstance.
 */
package com.veltero.app.protocols.bitcoin;

import com.veltero.app.room.MainDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.walletconnect.WalletRepository2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Bep20_Factory implements Factory<Bep20> {
  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<WalletRepository2> accountRepositoryProvider;

  private final Provider<ElectrumRequestManager> electrumRequestManagerProvider;

  // Resolving this provider may build a HistoryBep through HistoryBep_Factory, which itself asks
  // for a MainDatabase and an ElectrumRequestManager.
  private final Provider<HistoryBep> historyBepProvider;

  private final Provider<SendBep> sendBepProvider;

  public Bep20_Factory(Provider<MainDatabase> mainDatabaseProvider,
      Provider<WalletRepository2> accountRepositoryProvider,
      Provider<ElectrumRequestManager> electrumRequestManagerProvider,
      Provider<HistoryBep> historyBepProvider, Provider<SendBep> sendBepProvider) {
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.electrumRequestManagerProvider = electrumRequestManagerProvider;
    this.historyBepProvider = historyBepProvider;
    this.sendBepProvider = sendBepProvider;
  }

  @Override
  public Bep20 get() {
    // Arguments are evaluated left to right, and a failure in a later provider discards the ones
    // already resolved.
    return newInstance(mainDatabaseProvider.get(), accountRepositoryProvider.get(), electrumRequestManagerProvider.get(), historyBepProvider.get(), sendBepProvider.get());
  }

  public static Bep20_Factory create(Provider<MainDatabase> mainDatabaseProvider,
      Provider<WalletRepository2> accountRepositoryProvider,
      Provider<ElectrumRequestManager> electrumRequestManagerProvider,
      Provider<HistoryBep> historyBepProvider, Provider<SendBep> sendBepProvider) {
    return new Bep20_Factory(mainDatabaseProvider, accountRepositoryProvider, electrumRequestManagerProvider, historyBepProvider, sendBepProvider);
  }

  public static Bep20 newInstance(MainDatabase mainDatabase, WalletRepository2 accountRepository,
      ElectrumRequestManager electrumRequestManager, HistoryBep historyBep, SendBep sendBep) {
    return new Bep20(mainDatabase, accountRepository, electrumRequestManager, historyBep, sendBep);
  }
}
