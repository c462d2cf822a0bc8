/*
 * Base state made of a fixed chunk length plus offset, counter and flags. It can be copied from
 * another instance and written out into a 32-byte array.
 */
package com.walletconnect;

public abstract class SerializableStateBase {
    public final int length;

    public int offset;

    public long counter;

    public int flags;

    public SerializableStateBase(int chunkSize) {
        offset = 0;
        counter = 0;
        flags = 0;
        length = chunkSize;
    }

    public SerializableStateBase(SerializableStateBase other) {
        length = other.length;
        counter = other.counter;
        offset = other.offset;
        flags = other.flags;
    }

    public byte[] serialize() {
        // Fields go at byte offsets 0 (length), 4 (counter), 12 (offset) and 28 (flags) of the
        // array. Bytes that are not written stay zero.
        byte[] destination = new byte[32];

        EventLogger.writeInt(length, destination, 0);

        EventLogger.writeLong(counter, destination, 4);

        EventLogger.writeInt(offset, destination, 12);

        EventLogger.writeInt(flags, destination, 28);
        
        return destination;
    }
}
