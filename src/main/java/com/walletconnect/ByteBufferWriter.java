/*
 * Byte sink contract: bulk and single-byte writes, size and capacity queries, release.
 */
package com.walletconnect;

public interface ByteBufferWriter {

     void release();
     void write(final byte[] data, final int offset, final int length);

     void writeByte(final byte value);
     int getSize();
     int getCapacity();
}
