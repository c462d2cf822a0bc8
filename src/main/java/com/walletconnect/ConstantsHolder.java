/*
 * Declares a public int constant ZERO, equal to 0, on an abstract holder class.
 */
package com.walletconnect;

import java.math.BigInteger;

public abstract class ConstantsHolder {
    public static final int ZERO = 0;

    static {
        BigInteger.valueOf(0);
        BigInteger.valueOf(1);
        BigInteger.valueOf(2);
        BigInteger.valueOf(4);
    }
}
