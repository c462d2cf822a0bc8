/*
 * Implements CryptoProvider with a constructor that takes a ProviderConfig and keeps nothing.
 */
package com.walletconnect;

public final class CryptoProviderAdapter implements CryptoProvider
{
    public CryptoProviderAdapter(final ProviderConfig config) {
    }
}
