package com.walletconnect;

import java.math.BigInteger;

public abstract class ByteArrayUtils {

    static {
        BigInteger.valueOf(0L);
    }

    /**
     * Always gives a non-negative value: a single byte 0xFF yields 255, not -1. Only a subrange is
     * copied; the whole array is passed directly.
     */
    public static BigInteger magnitude(int offset, byte[] magnitude, int length) {
        byte[] buffer;

        if (offset != 0 || length != magnitude.length) {
            // Desired magnitude range is a strict subset, so make a copy of it
            buffer = new byte[length];
            System.arraycopy(magnitude, offset, buffer, 0, length);
        } else {
            buffer = magnitude;
        }

        return new BigInteger(1, buffer);
    }
}
