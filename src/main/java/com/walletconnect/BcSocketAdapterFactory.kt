/*
 * Lets OkHttp's deferred socket adapter handle BouncyCastle sockets. A socket matches only when
 * the BouncyCastle platform is supported and the socket is a BCSSLSocket, and each create call
 * returns a new adapter.
 */
package com.walletconnect

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter as BcSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter.Factory as SocketAdapterFactory
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapterFactory : SocketAdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        BouncyCastlePlatform.Companion.isSupported && sslSocket is BCSSLSocket

    override fun create(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
}
