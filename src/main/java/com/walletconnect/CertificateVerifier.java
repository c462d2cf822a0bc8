/*
 * Supplies a tcnative certificate callback whose handle method has an empty body.
 */
package com.walletconnect;

import io.netty.internal.tcnative.CertificateCallback;

public final class CertificateVerifier implements CertificateCallback {
    @Override
    public void handle(long ssl, byte[] keyTypeBytes, byte[][] asn1DerEncodedPrincipals) {
    }
}
