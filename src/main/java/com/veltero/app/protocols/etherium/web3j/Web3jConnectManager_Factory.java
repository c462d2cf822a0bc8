/*
 * Builds a Web3jConnectManager for Dagger. get() makes an instance with the no-argument
 * constructor, then fills its web3jManager and networkErrorManager fields from the two providers.
 * Each get() asks both providers again, so whether the manager shares those objects with others
 * depends on how the providers are scoped. create() and the constructor only store the providers;
 * nothing is built until get().
 */
package com.veltero.app.protocols.etherium.web3j;

import com.walletconnect.NetworkErrorManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Web3jConnectManager_Factory implements Factory<Web3jConnectManager> {
  private final Provider<Web3jManager> web3jManagerProvider;

  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public Web3jConnectManager_Factory(Provider<Web3jManager> web3jManagerProvider,
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.web3jManagerProvider = web3jManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public Web3jConnectManager get() {
    // Web3jConnectManager takes its dependencies as injected fields, not constructor arguments.
    Web3jConnectManager instance = newInstance();
    // Between newInstance() and these two assignments the instance has no dependencies, so code
    // that calls newInstance() directly must set both fields itself.
    instance.web3jManager = web3jManagerProvider.get();
    instance.networkErrorManager = networkErrorManagerProvider.get();
    return instance;
  }

  public static Web3jConnectManager_Factory create(Provider<Web3jManager> web3jManagerProvider,
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    return new Web3jConnectManager_Factory(web3jManagerProvider, networkErrorManagerProvider);
  }

  public static Web3jConnectManager newInstance() {
    return new Web3jConnectManager();
  }
}
