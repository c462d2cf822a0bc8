/*
 * Server SSL context that builds its engine factory from the key material prepared by the
 * superclass constructor and returns it from getEngineFactory.
 */
package com.walletconnect;

import io.netty.handler.ssl.ClientAuth;

public final class ServerSslContext
  extends BaseServerSslContext {
  public final ServerEngineFactory engineFactory;

  public ServerSslContext(Iterable ciphers, CipherSuiteFilter cipherFilter, ApplicationProtocolConfig applicationProtocolConfig, ClientAuth clientAuth, String keyPassword) {
    super(ciphers, cipherFilter, ApplicationProtocolUtil.toNegotiator(applicationProtocolConfig), 1, clientAuth, false);
    // If building the factory fails, release() runs before the throwable propagates, because no
    // caller will ever receive this object to release it.
    try {
      engineFactory = ServerSslUtil.newEngineFactory(this, keyMaterial, keyPassword);
    } catch (Throwable t) {
      release();
      throw t;
    }
  }

  @Override
  public EngineFactory getEngineFactory() {
    return this.engineFactory;
  }
}
