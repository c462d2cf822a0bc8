/*
 * Adapts TLS socket handling to Android. A fixed list of protocol providers is built once and kept
 * only where each reports support; configuring a socket and reading its selected protocol both go
 * to the first provider that matches that socket. Chain cleaning uses X509TrustManagerExtensions
 * when it accepts the trust manager, and the base class otherwise. Cleartext permission comes from
 * NetworkSecurityPolicy.
 */
package com.walletconnect

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidSocketPlatform : PlatformBase() {

	/**
	 * Order decides which provider wins, since lookups take the first match; ProviderAvailability
	 * leads only when isAvailable() is true, and listOfNotNull drops the null otherwise.
	 */
	@JvmField
	val protocolProviders = listOfNotNull(
		if (ProviderAvailability.isAvailable()) ProviderAvailability() else null,
		PlatformDelegate(PlatformFlags.factory),
		PlatformDelegate(PlatformTrustSource.factory),
		PlatformDelegate(BcSocketAdapter.factory))
			.filterTo(ArrayList()) { it.isSupported() }

	override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
		val x509TrustManagerExtensions = try {
			X509TrustManagerExtensions(trustManager)
		} catch (e: IllegalArgumentException) {
			null
		}

		return if (x509TrustManagerExtensions != null) {
			X509ChainCleaner(trustManager, x509TrustManagerExtensions)
		} else {
			super.buildCertificateChainCleaner(trustManager)
		}
	}

	override fun configureTlsSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
		// With no matching provider the socket is left unconfigured, and selectProtocol returns
		// null.
		protocolProviders.firstOrNull { it.matchesSocket(sslSocket) }
				?.configureTlsSocket(sslSocket, hostname, protocols)
	}

	override fun selectProtocol(sslSocket: SSLSocket): String? {
		return protocolProviders.firstOrNull { it.matchesSocket(sslSocket) }
				?.getSelectedProtocol(sslSocket)
	}

	override fun isCleartextTrafficPermitted(hostname: String): Boolean {
		return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
	}

	companion object {
		@JvmField
		val MIN_API_LEVEL = ApiVersion(26, 0)

		@JvmField
		val isDalvikApi29 = System.getProperty("java.vm.name") == "Dalvik" && Build.VERSION.SDK_INT >= 29 //Build.VERSION_CODES.Q
	}
}
