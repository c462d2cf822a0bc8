/*
 * Pairs a size with the SecureRandom that RandomProvider.get returns for the given generator.
 */
package com.walletconnect;

import java.security.SecureRandom;

public class SecureRandomWrapper {
    public final SecureRandom random;
    public final int size;

    public SecureRandomWrapper(int i, SecureRandom secureRandom) {
        this.random = RandomProvider.get(secureRandom);
        this.size = i;
    }
}
