/*
 * Wraps a Conscrypt SSLEngine with the cipher list from the config and installs a handshake
 * listener on the engine. It then hands this wrapper and an ordered copy of the ciphers to the
 * config's parser, which must be a ParserFactory.
 */
package com.walletconnect;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLEngine;

import org.conscrypt.Conscrypt;
import org.conscrypt.HandshakeListener;

/**
 * Conscrypt SSL Engine
 */
public final class ConscryptSslEngine extends SslEngineWrapper {

    public ConscryptSslEngine(SSLEngine engine, EngineConfig context) {
        super(engine, context.getCiphers(), 0);

        HandshakeListener listener = new EngineHandshakeListener();
        Conscrypt.setHandshakeListener(engine, listener);
        EngineParser parser = context.getParser();
        Set tls13Ciphers = new LinkedHashSet(context.getCiphers());
        ParserFactory factory = (ParserFactory) parser;
        factory.apply(this, tls13Ciphers);
    }
}
