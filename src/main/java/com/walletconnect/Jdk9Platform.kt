/*
 * An OkHttp Platform that offers and reads ALPN protocols through the SSLParameters and SSLSocket
 * methods that Java 9 added. The companion flag c records whether those methods are available on
 * the running JVM.
 */
package com.walletconnect

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.Platform.Companion.alpnProtocolNames

class Jdk9Platform : Platform() {
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val sslParameters = sslSocket.sslParameters
        sslParameters.applicationProtocols = alpnProtocolNames(protocols).toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val protocol = sslSocket.applicationProtocol
            // The JSSE API returns null when no protocol has been decided yet and an empty string
            // when none is in use; both cases become null here.
            if (protocol == null || protocol == "") null else protocol
        } catch (e: UnsupportedOperationException) {
            // Sockets whose implementation does not support ALPN throw this, which also reports no
            // protocol.
            null
        }
    }

    companion object {
        val c: Boolean

        init {
            val jvmVersion = System.getProperty("java.specification.version")?.toIntOrNull()
            // A whole-number version of 9 or more sets the flag at once; a version such as "1.8"
            // does not parse as an Int, so the flag falls back to probing SSLSocket for
            // getApplicationProtocol.
            c = jvmVersion?.let { it >= 9 } ?: try {
                SSLSocket::class.java.getMethod("getApplicationProtocol")
                true
            } catch (e: NoSuchMethodException) {
                false
            }
        }
    }
}
