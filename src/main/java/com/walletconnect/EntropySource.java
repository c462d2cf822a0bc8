package com.walletconnect;

/**
 * Source of entropy bytes, together with the size it reports.
 */
public interface EntropySource {
    int entropySize();

    byte[] getEntropy();
}
