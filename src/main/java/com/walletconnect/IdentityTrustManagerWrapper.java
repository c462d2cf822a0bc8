/*
 * Trust manager wrapper that returns the given X509TrustManager unchanged.
 */
package com.walletconnect;

import javax.net.ssl.X509TrustManager;

public final class IdentityTrustManagerWrapper
implements TrustManagerWrapper {

    @Override
    public X509TrustManager wrapTrustManager(X509TrustManager x509TrustManager) {
        return x509TrustManager;
    }
}
