/*
 * Declares one operation that takes an X509TrustManager and returns a trust manager for use in its
 * place.
 */
package com.walletconnect;

import javax.net.ssl.X509TrustManager;

public interface TrustManagerWrapper
{
    X509TrustManager wrapTrustManager(final X509TrustManager p0);
}
