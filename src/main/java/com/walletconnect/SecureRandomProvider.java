/*
 * Gives each get call a new MacWrapper built from the variation, the constant 21 and this
 * provider's SecureRandom.
 */
package com.walletconnect;

import java.security.SecureRandom;

public final class SecureRandomProvider implements SourceFactory {
    public final SecureRandom random;

    public SecureRandomProvider(SecureRandom random) {
        this.random = random;
    }

    @Override
    public final RandomSource get(int variation) {
        return new MacWrapper(variation, 21, this);
    }
}
