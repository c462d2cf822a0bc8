package com.walletconnect;

public final class ClientProvider2 implements Provider2 {
  public final AppComponent config;

  public ClientProvider2(AppComponent config) {
    this.config = config;
  }

  @Override
  public final Object get() {
    // Builds a new ProvidedClient on every call; nothing is cached.
    return new ProvidedClient(config.clientSource);
  }
}
