package com.walletconnect;

public interface KeyEncoder {
    /**
     * Returns the encoded byte form of the given key.
     */
    byte[] getEncoded(EncodableKey key);
}
