/*
 * Abstract byte-buffer API with separate reader and writer indexes, absolute get and set
 * accessors, relative read and write accessors in plain and LE-suffixed variants, and channel
 * transfer methods, nearly all left to subclasses. The concrete methods bridge the generic
 * RefCounted and Comparable contracts onto typed abstract counterparts: retain goes to
 * retainBuffer, each touch overload to touchBuffer, and compareTo to compareWith. isReadable
 * combines the reference count with readableBytes. isDirectLike tests the runtime class instead of
 * calling the abstract isDirect.
 */
package com.walletconnect;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;

/**
 * Implements the raw Comparable, so compareTo accepts any Object; subclasses supply the actual
 * ordering through compareWith.
 */
public abstract class DataBuffer implements RefCounted, Comparable {
    public abstract DataBuffer copy();

    public abstract long readLong();

    public abstract DataBuffer writerIndex(int index);

    public abstract DataBuffer duplicate();

    public abstract ByteBuffer nioBuffer();

    /**
     * Returns an int rather than the buffer, so unlike the other writeBytes overloads it cannot be
     * chained, and it may throw IOException from the channel.
     */
    public abstract int writeBytes(SocketChannel channel, int length) throws IOException;

    public abstract int getIntLE(int index);

    public abstract ByteBuffer nioBuffer(int index, int length);

    public abstract DataBuffer setBytes(int index, DataBuffer src);

    public abstract int readableBytes();

    public abstract DataBuffer writeBytes(int index, byte[] src, int length);

    public abstract DataBuffer ensureWritable(int minWritableBytes);

    public abstract ByteBuffer[] nioBuffers();

    public abstract DataBuffer writeBytes(DataBuffer src);

    public abstract int forEachByte(int index, int length, ByteVisitor visitor);

    public abstract ByteBuffer[] nioBuffers(int index, int length);

    public abstract DataBuffer writeBytes(DataBuffer src, int srcIndex, int length);

    public abstract DataBuffer order(ByteOrder byteOrder);

    public abstract DataBuffer writeBytes(ByteBuffer src);

    public abstract ByteOrder order();

    public abstract DataBuffer writeBytes(byte[] src);

    public abstract int forEachByte(ByteVisitor visitor);

    public abstract byte readByte();

    public abstract DataBuffer writeByte(int value);

    public abstract byte getByte(int index);

    public abstract int readBytes(SocketChannel channel, int length) throws IOException;

    public abstract int writeCharSequence(CharSequence sequence, Charset charset);

    public abstract int getBytes(int index, GatheringByteChannel channel, int length) throws IOException;

    public abstract DataBuffer readBytes(int length);

    public abstract DataBuffer writeInt(int value);

    public abstract DataBuffer readBytes(int index, byte[] dst, int length);

    public abstract DataBuffer writeLong(long value);

    public abstract DataBuffer readBytes(byte[] dst);

    public abstract DataBuffer writeIntLE(int value);

    public abstract int readInt();

    public abstract DataBuffer writeMedium(int value);

    public abstract long readUnsignedInt();

    public abstract DataBuffer writeMediumLE(int value);

    /**
     * Argument order differs between getBytes overloads: here dstIndex comes before length and the
     * DataBuffer is last, while the byte-array form puts dst before length.
     */
    public abstract DataBuffer getBytes(int index, int dstIndex, int length, DataBuffer dst);

    public abstract int readIntLE();

    public abstract DataBuffer writeShort(int value);

    public abstract DataBuffer readSlice(int length);

    public abstract DataBuffer unwrap();

    public abstract short readShort();

    public abstract int writerIndex();

    public abstract DataBuffer getBytes(int index, int dstIndex, byte[] dst, int length);

    public abstract DataBuffer readRetainedSlice(int length);

    public abstract DataBuffer writeShortLE(int value);

    public abstract DataBuffer getBytes(int index, byte[] dst);

    public abstract short readShortLE();

    public abstract long readLongLE();

    public abstract int readMedium();

    public abstract int readUnsignedMedium();

    /**
     * The ByteBuffer overloads of getBytes and setBytes take the buffer first and the index
     * second, the reverse of the other index-based overloads.
     */
    public abstract DataBuffer getBytes(ByteBuffer dst, int index);

    public abstract int readUnsignedShort();

    public abstract int readerIndex();

    public abstract DataBuffer readerIndex(int index);

    /**
     * Narrows the RefCounted contract to the typed retainBuffer, so subclasses implement only
     * retainBuffer and both calls share one behavior.
     */
    @Override
    public RefCounted retain() {
        return retainBuffer();
    }

    public abstract DataBuffer retainBuffer();

    public abstract DataBuffer markReaderIndex();

    public abstract int getMedium(int index);

    public abstract DataBuffer markWriterIndex();

    /**
     * The cast throws ClassCastException for any argument that is not a DataBuffer, while a null
     * argument reaches compareWith as null.
     */
    @Override
    public int compareTo(Object o) {
        return compareWith((DataBuffer) o);
    }

    public abstract DataBuffer setIndex(int readerIndex, int writerIndex);

    /**
     * Both touch overloads delegate to the matching touchBuffer overload, passing the hint through
     * when one is given.
     */
    @Override
    public RefCounted touch(Object hint) {
        return touchBuffer(hint);
    }

    public abstract int setBytes(int index, ScatteringByteChannel channel, int length) throws IOException;

    /**
     * Redeclaring equals, hashCode and toString as abstract forces every concrete subclass to
     * define them instead of inheriting the Object versions.
     */
    @Override
    public abstract boolean equals(Object other);

    public abstract int getMediumLE(int index);

    public abstract DataBuffer setBytes(int index, int srcIndex, int length, DataBuffer src);

    public abstract short getShort(int index);

    public abstract DataBuffer setBytes(int index, int srcIndex, byte[] src, int length);

    public abstract int getInt(int index);

    public abstract long getLong(int index);

    public abstract short getShortLE(int index);

    public abstract DataBuffer setBytes(ByteBuffer src, int index);

    @Override
    public abstract int hashCode();

    @Override
    public RefCounted touch() {
        return touchBuffer();
    }

    public abstract short getUnsignedByte(int index);

    public abstract int setCharSequence(int index, CharSequence sequence, Charset charset);

    public abstract long getLongLE(int index);

    public abstract DataBuffer setByte(int index, int value);

    public abstract long getUnsignedInt(int index);

    public abstract DataBuffer setInt(int index, int value);

    public abstract int getUnsignedMedium(int index);

    public abstract DataBuffer setLong(int index, long value);

    public abstract int getUnsignedMediumLE(int index);

    public abstract DataBuffer setIntLE(int index, int value);

    public abstract BufferAllocator alloc();

    public abstract int getUnsignedShort(int index);

    public abstract DataBuffer setMedium(int index, int value);

    public abstract boolean hasArray();

    public abstract DataBuffer setMediumLE(int index, int value);

    public abstract byte[] array();

    public abstract boolean hasMemoryAddress();

    public abstract DataBuffer setShort(int index, int value);

    public abstract int capacity();

    public abstract ByteBuffer internalNioBuffer(int index, int length);

    public abstract DataBuffer skipBytes(int length);

    public abstract DataBuffer clear();

    // true while the buffer is still referenced and has bytes left to read
    public boolean isReadable() {
        // The && short-circuits, so readableBytes is not consulted once refCnt reports zero.
        return refCnt() != 0 && readableBytes() > 0;
    }

    public abstract DataBuffer writeZero(int length);

    public abstract int arrayOffset();

    /**
     * Checks only for the DirectBuf type; a subclass could report isDirect true without being a
     * DirectBuf, or the reverse, so the two checks are not interchangeable.
     */
    public boolean isDirectLike() {
        return this instanceof DirectBuf;
    }

    public abstract DataBuffer resetReaderIndex();

    public abstract DataBuffer capacity(int newCapacity);

    public abstract boolean isDirect();

    public abstract DataBuffer slice(int index, int length);

    @Override
    public abstract String toString();

    public abstract boolean isReadOnly();

    public abstract String toString(int index, int length, Charset charset);

    public abstract boolean isWritable();

    public abstract String toString(Charset charset);

    public abstract boolean isWritable(int size);

    public abstract DataBuffer touchBuffer();

    public abstract DataBuffer discardReadBytes();

    public abstract int maxCapacity();

    public abstract DataBuffer touchBuffer(Object hint);

    /**
     * Target of compareTo; each implementation defines the ordering.
     */
    public abstract int compareWith(DataBuffer other);

    /**
     * Returns whatever writableBytes reports, with no extra checks.
     */
    public int writableBytesLength() {
        return writableBytes();
    }

    public abstract DataBuffer slice();

    public abstract int maxWritableBytes();

    public abstract int writableBytes();
}
