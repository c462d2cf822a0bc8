/*
 * Indexes CA certificates by subject name, so a certificate's issuer name finds its candidate
 * issuers. A candidate is returned only when the certificate's signature verifies against that
 * candidate's public key. Equality and hash code follow the map contents.
 */
package com.walletconnect

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

class CaCertificateIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
    private val issuerToCerts = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

    /**
     * Several CAs may share one subject name; all of them are kept in insertion order, and
     * duplicate certificates collapse in the set.
     */
    init {
        for (cacert in caCerts) {
            val subjectPrincipal: X500Principal = cacert.getSubjectX500Principal()
            var target = issuerToCerts[subjectPrincipal]
            if (target == null) {
                target = LinkedHashSet<X509Certificate>()
                issuerToCerts[subjectPrincipal] = target
            }
            target.add(cacert)
        }
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val issuer: X500Principal = cert.issuerX500Principal
        val certs = issuerToCerts[issuer]
        if (certs != null) {
            for (ca in certs) {
                // A failed verify of any kind moves on to the next candidate, and null is returned
                // when no candidate with that issuer name signed the certificate.
                try {
                    cert.verify(ca.publicKey)
                    return ca
                } catch (ignored: Exception) {
                }
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is CaCertificateIndex && other.issuerToCerts == issuerToCerts
    }

    override fun hashCode(): Int = issuerToCerts.hashCode()
}
