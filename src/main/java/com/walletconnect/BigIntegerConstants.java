/*
 * Shared BigInteger values zero through four and eight, created once when the interface
 * initializes and usable by implementers without qualification.
 */
package com.walletconnect;

import java.math.BigInteger;

public interface BigIntegerConstants {
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger THREE = BigInteger.valueOf(3);
    public static final BigInteger FOUR = BigInteger.valueOf(4);
    public static final BigInteger EIGHT = BigInteger.valueOf(8);
}
