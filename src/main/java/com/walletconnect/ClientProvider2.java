/*
 * Injection provider that builds a new ProvidedClient from the stored component's appComponent on
 * every get call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class ClientProvider2 implements Provider {
  public final VelteroAppComponent config;

  public ClientProvider2(VelteroAppComponent config) {
    this.config = config;
  }

  @Override
  public final Object get() {
    return new ProvidedClient(config.appComponent);
  }
}
