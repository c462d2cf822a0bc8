/*
 * Declares a random byte source that takes a SecureRandom and fills byte arrays.
 */
package com.walletconnect;

import java.security.SecureRandom;

public interface RandomBytes {
    void setRandom(SecureRandom secureRandom);

    int readInto(int i, byte[] bytes);

    int fillBytes(byte[] bytes) throws InvalidDataException;
}
