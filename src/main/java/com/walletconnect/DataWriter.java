/*
 * Writer contract for ints, longs and byte arrays, each call returning a DataWriter for chaining.
 */
package com.walletconnect;

public interface DataWriter {
    DataWriter writeInt(int value);

    DataWriter writeLong(long value);

    DataWriter writeBytes(byte[] data);
}
