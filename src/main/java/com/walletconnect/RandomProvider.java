package com.walletconnect;

import java.security.SecureRandom;

/** Written for the build: SecureRandomWrapper and CryptoPlatform name this type and nothing defines it. */
public interface RandomProvider {
    /** The given generator, or a new SecureRandom when none is given. */
    static SecureRandom get(SecureRandom random) {
        return random != null ? random : new SecureRandom();
    }
}
