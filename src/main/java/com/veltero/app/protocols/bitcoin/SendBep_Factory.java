/*
 * Supplies SendBep objects to Dagger from an ElectrumRequestManager provider and a
 * WalletRepository2 provider. get resolves the manager first, then the repository, and passes both
 * to newInstance, which can also be called directly with ready objects.
 */
package com.veltero.app.protocols.bitcoin;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.walletconnect.WalletRepository2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendBep_Factory implements Factory<SendBep> {
  private final Provider<ElectrumRequestManager> electrumRequestManagerProvider;

  // Like the matching fields in Bep20_Factory and OauthRepository_Factory, this field is named
  // accountRepositoryProvider and yields a WalletRepository2.
  private final Provider<WalletRepository2> accountRepositoryProvider;

  public SendBep_Factory(Provider<ElectrumRequestManager> electrumRequestManagerProvider,
      Provider<WalletRepository2> accountRepositoryProvider) {
    this.electrumRequestManagerProvider = electrumRequestManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SendBep get() {
    return newInstance(electrumRequestManagerProvider.get(), accountRepositoryProvider.get());
  }

  public static SendBep_Factory create(
      Provider<ElectrumRequestManager> electrumRequestManagerProvider,
      Provider<WalletRepository2> accountRepositoryProvider) {
    return new SendBep_Factory(electrumRequestManagerProvider, accountRepositoryProvider);
  }

  // Performs no checks and passes the arguments straight to the SendBep constructor in this order.
  public static SendBep newInstance(ElectrumRequestManager electrumRequestManager,
      WalletRepository2 accountRepository) {
    return new SendBep(electrumRequestManager, accountRepository);
  }
}
