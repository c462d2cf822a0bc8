/*
 * Describes which TLS versions and cipher suites a connection may use. They are kept as Java name
 * strings and turned into typed lists only on request. supportsSocket checks a socket against the
 * spec. equals, hashCode and toString look at the lists and the extension flag only for TLS specs,
 * so any two non-TLS specs compare equal. The companion creates the shared MODERN_TLS,
 * COMPATIBLE_TLS and CLEARTEXT instances once, when the class is initialized.
 */
package com.walletconnect

import javax.net.ssl.SSLSocket
import okhttp3.TlsVersion

/** Configuration for TLS cipher suites, protocol versions, and extensions. */
class TlsConnectionSpec(
    @get:JvmName("isTls") val isTls: Boolean,
    @get:JvmName("supportsTlsExtensions") val supportsTlsExtensions: Boolean,
    val cipherSuitesAsString: Array<String>?,
    val tlsVersionsAsString: Array<String>?
) {
    /**
     * A null array stays null here rather than becoming an empty list, and toString prints that
     * case as [all enabled].
     */
    @JvmName("cipherSuites")
    fun getCipherSuites(): List<lq0?>? = cipherSuitesAsString?.map { lq0.b.n(it) }?.toList()

    @JvmName("tlsVersions")
    fun getTlsVersions(): List<TlsVersion?>? = tlsVersionsAsString?.map { TlsVersion.forJavaName(it) }?.toList()

    /**
     * Returns true if this spec is TLS and, where it lists TLS versions or cipher suites, at least
     * one of each is enabled on [socket].
     */
    fun supportsSocket(socket: SSLSocket): Boolean {
        if (!isTls) return false

        // A null version array skips this check. Otherwise ByteConstants.hasIntersection compares
        // the spec's versions with the socket's enabled protocols using natural string order.
        if (tlsVersionsAsString != null &&
            !ByteConstants.hasIntersection(tlsVersionsAsString, socket.enabledProtocols, naturalOrder())
        ) {
            return false
        }

        // The same rule applies to cipher suites, except that lq0.c is the comparator.
        if (cipherSuitesAsString != null &&
            !ByteConstants.hasIntersection(
                cipherSuitesAsString, socket.enabledCipherSuites, lq0.c)
        ) {
            return false
        }

        return true
    }

    override fun equals(other: Any?): Boolean {
        // The type check runs before the identity check, so null returns false at once.
        if (other !is TlsConnectionSpec) return false
        if (other === this) return true

        if (this.isTls != other.isTls) return false
        if (this.isTls) {
            // contentEquals on nullable arrays treats null as equal only to null, so a null list
            // and an empty list differ.
            if (!cipherSuitesAsString.contentEquals(other.cipherSuitesAsString)) return false
            if (!tlsVersionsAsString.contentEquals(other.tlsVersionsAsString)) return false
            if (supportsTlsExtensions != other.supportsTlsExtensions) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A non-TLS spec always hashes to 17, in line with equals ignoring its fields. For a TLS
        // spec with both arrays null and extensions on: 17 becomes 527, then 16337, then 506447.
        val tlsHashCode = when {
            !isTls -> 17
            else -> {
                var result = 17
                result = 31 * result + (cipherSuitesAsString?.contentHashCode() ?: 0)
                result = 31 * result + (tlsVersionsAsString?.contentHashCode() ?: 0)
                // true is encoded as 0 and false as 1.
                result = 31 * result + if (supportsTlsExtensions) 0 else 1
                result
            }
        }
        return tlsHashCode
    }

    override fun toString(): String {
        // A non-TLS spec prints no fields.
        if (!isTls) return "ConnectionSpec()"

        return "ConnectionSpec(" +
                "cipherSuites=${getCipherSuites()?.toString() ?: "[all enabled]"}, " +
                "tlsVersions=${getTlsVersions()?.toString() ?: "[all enabled]"}, " +
                "supportsTlsExtensions=$supportsTlsExtensions)"
    }


    companion object {
        /**
         * These arrays are declared above the init block and the spec fields because companion
         * initializers run top to bottom. Placed below them, they would still be null when the
         * specs are built.
         */
        private val RESTRICTED_CIPHER_SUITES = arrayOf(
            lq0.x,
            lq0.y,
            lq0.z,
            lq0.r,
            lq0.t,
            lq0.s,
            lq0.u,
            lq0.w,
            lq0.v,
        )

        /**
         * This list begins with the nine restricted entries in the same order and adds seven more.
         */
        private val APPROVED_CIPHER_SUITES = arrayOf(
            lq0.x,
            lq0.y,
            lq0.z,
            lq0.r,
            lq0.t,
            lq0.s,
            lq0.u,
            lq0.w,
            lq0.v,
            lq0.n,
            lq0.o,
            lq0.j,
            lq0.k,
            lq0.f,
            lq0.g,
            lq0.e
        )

        init {
            // A spec with only the restricted suites is built but not kept.
            i01().apply {
                b(*RESTRICTED_CIPHER_SUITES)
                f(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                d()
            }.a()
        }

        /** Requires TLS 1.3 or 1.2 and allows the approved cipher suites. */
        @JvmField
        val MODERN_TLS: TlsConnectionSpec = i01().apply {
            b(*APPROVED_CIPHER_SUITES)
            f(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
            d()
        }.a()

        /** Like [MODERN_TLS], but also allows TLS 1.1 and 1.0. */
        @JvmField
        val COMPATIBLE_TLS: TlsConnectionSpec = i01().apply {
            b(*APPROVED_CIPHER_SUITES)
            // This differs from MODERN_TLS only in the version list.
            f(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
            d()
        }.a()

        /** Spec without TLS. */
        @JvmField
        val CLEARTEXT = TlsConnectionSpec(false, false, null, null)
    }
}
