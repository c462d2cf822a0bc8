/*
 * Supplies ProtocolManager objects to Dagger by combining an Erc20, a Trc20 and a Bep20 instance.
 * get resolves the three from their Providers in that order and passes them to newInstance. Bep20
 * in turn needs its own five dependencies, listed in Bep20_Factory.
 */
package com.veltero.app.protocols;

import com.veltero.app.protocols.bitcoin.Bep20;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.protocols.tron.Trc20;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtocolManager_Factory implements Factory<ProtocolManager> {
  private final Provider<Erc20> erc20Provider;

  private final Provider<Trc20> trc20Provider;

  private final Provider<Bep20> bep20Provider;

  public ProtocolManager_Factory(Provider<Erc20> erc20Provider, Provider<Trc20> trc20Provider,
      Provider<Bep20> bep20Provider) {
    this.erc20Provider = erc20Provider;
    this.trc20Provider = trc20Provider;
    this.bep20Provider = bep20Provider;
  }

  @Override
  public ProtocolManager get() {
    // If any provider throws, the providers after it are not asked and no ProtocolManager is
    // built.
    return newInstance(erc20Provider.get(), trc20Provider.get(), bep20Provider.get());
  }

  public static ProtocolManager_Factory create(Provider<Erc20> erc20Provider,
      Provider<Trc20> trc20Provider, Provider<Bep20> bep20Provider) {
    return new ProtocolManager_Factory(erc20Provider, trc20Provider, bep20Provider);
  }

  public static ProtocolManager newInstance(Erc20 erc20, Trc20 trc20, Bep20 bep20) {
    return new ProtocolManager(erc20, trc20, bep20);
  }
}
