/*
 * Supplies WalletRepository objects to Dagger from a CloudAPI provider and a ProtocolManager
 * provider. get resolves CloudAPI first, then ProtocolManager, and hands both to newInstance.
 * create only wraps the providers.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.CloudAPI;
import com.veltero.app.protocols.ProtocolManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<CloudAPI> cloudAPIProvider;

  // ProtocolManager_Factory builds ProtocolManager from three protocol objects, and Bep20 needs
  // five more. Resolving this provider may therefore pull in that whole chain, depending on how it
  // is bound.
  private final Provider<ProtocolManager> protocolManagerProvider;

  public WalletRepository_Factory(Provider<CloudAPI> cloudAPIProvider,
      Provider<ProtocolManager> protocolManagerProvider) {
    this.cloudAPIProvider = cloudAPIProvider;
    this.protocolManagerProvider = protocolManagerProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(cloudAPIProvider.get(), protocolManagerProvider.get());
  }

  public static WalletRepository_Factory create(Provider<CloudAPI> cloudAPIProvider,
      Provider<ProtocolManager> protocolManagerProvider) {
    return new WalletRepository_Factory(cloudAPIProvider, protocolManagerProvider);
  }

  public static WalletRepository newInstance(CloudAPI cloudAPI, ProtocolManager protocolManager) {
    return new WalletRepository(cloudAPI, protocolManager);
  }
}
