/*
 * Holds shared BigInteger values zero, one and two; the begin$ field is initialized by calling
 * begin$(), which always returns true.
 */
package com.walletconnect;

import java.math.BigInteger;

public interface BigIntConstants {
    BigInteger ZERO = BigInteger.valueOf(0L);

    BigInteger ONE = BigInteger.valueOf(1L);

    BigInteger TWO = BigInteger.valueOf(2L);

    boolean begin$ = begin$();

    static boolean begin$() {
        BigInteger.valueOf(3L);
        BigInteger.valueOf(4L);
        BigInteger.valueOf(8L);
        return true;
    }
}
