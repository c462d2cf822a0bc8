package com.walletconnect

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapterFactory : SocketAdapterFactory {
    /**
     * Requires BouncyCastle JSSE support and a socket created by that provider.
     */
    override fun isSupported(sslSocket: SSLSocket): Boolean =
        JsseSupport.Companion.isSupported && sslSocket is BCSSLSocket

    override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
}
