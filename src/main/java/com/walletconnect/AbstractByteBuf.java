/*
 * Declares the abstract contract for a byte buffer that is both a ResourcePool and a Comparable,
 * and leaves storage, indexing, NIO views, channel transfer and retain handling to subclasses. The
 * few concrete methods only route calls to abstract ones. The ResourcePool hooks toDescriptor,
 * toOptional and withPayload forward to retainedDuplicate, copyRetained and toWrappedBuffer.
 * compareTo forwards to compareToBuffer, and identityHash forwards to hashCodeValue. isReadable
 * depends on referenceCount, which comes from the ResourcePool side rather than being declared
 * here, so a subclass's reference counting decides what callers see as readable.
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
 * Comparable is used raw, so compareTo receives a plain Object and must cast it before comparing.
 */
public abstract class AbstractByteBuf implements ResourcePool, Comparable {
    public abstract AbstractByteBuf readOnlyView();

    public abstract long readLong();

    public abstract AbstractByteBuf writeByte(int value);

    public abstract AbstractByteBuf compact();

    public abstract ByteBuffer nioBufferView();

    /**
     * Both socket transfers declare IOException, so a channel failure reaches the caller instead
     * of being turned into a return value.
     */
    public abstract int writeToSocket(SocketChannel channel, int length) throws IOException;

    public abstract int maxCapacityOf(int value);

    public abstract ByteBuffer nioBufferSlice(int index, int length);

    public abstract AbstractByteBuf setFromBuffer(int index, int length, AbstractByteBuf source);

    public abstract int maxCapacity();

    public abstract AbstractByteBuf setBufferAt(int index, AbstractByteBuf source);

    public abstract AbstractByteBuf ensureWritable(int minWritable);

    public abstract ByteBuffer[] nioBuffersView();

    public abstract AbstractByteBuf setBytesFrom(int index, byte[] source, int length);

    public abstract int forEachByteAsc(int index, int length, ByteProcessor processor);

    public abstract ByteBuffer[] nioBuffersRange(int index, int length);

    public abstract AbstractByteBuf writeBuffer(AbstractByteBuf source);

    public abstract AbstractByteBuf setByteOrder(ByteOrder order);

    public abstract AbstractByteBuf writeNioBuffer(ByteBuffer source);

    public abstract ByteOrder byteOrder();

    public abstract AbstractByteBuf writeByteArray(byte[] source);

    public abstract int forEachByteDesc(ByteProcessor processor);

    public abstract byte readByte();

    public abstract AbstractByteBuf writeInt(int value);

    public abstract byte getByte(int index);

    public abstract int readFromSocket(SocketChannel channel, int length) throws IOException;

    public abstract int writeCharSequence(CharSequence sequence, Charset charset);

    public abstract int getToChannel(int index, GatheringByteChannel channel, int length) throws IOException;

    public abstract AbstractByteBuf readBytes(int length);

    public abstract AbstractByteBuf writeIntLE(int value);

    public abstract AbstractByteBuf getBytesInto(int index, byte[] destination, int length);

    public abstract AbstractByteBuf writeLong(long value);

    public abstract AbstractByteBuf readByteArray(byte[] destination);

    public abstract AbstractByteBuf writeMedium(int value);

    public abstract int readInt();

    public abstract AbstractByteBuf writeMediumLE(int value);

    public abstract long readLongLE();

    public abstract AbstractByteBuf writeShort(int value);

    public abstract AbstractByteBuf copyRangeTo(int index, int offset, int length, AbstractByteBuf destination);

    public abstract int readableBytes();

    public abstract AbstractByteBuf writeShortLE(int value);

    public abstract AbstractByteBuf readRetainedSlice(int length);

    public abstract AbstractByteBuf unwrap();

    public abstract short readShort();

    public abstract int writerIndex();

    public abstract AbstractByteBuf getBytesRange(int index, int offset, byte[] destination, int length);

    public abstract AbstractByteBuf readSlice(int length);

    public abstract AbstractByteBuf skipBytes(int length);

    public abstract AbstractByteBuf getArrayRange(int index, byte[] destination);

    public abstract short readShortLE();

    public abstract long readUnsignedInt();

    public abstract int readerIndex();

    public abstract int writableBytes();

    public abstract AbstractByteBuf writeNioFrom(ByteBuffer source, int index);

    public abstract int maxWritable();

    public abstract int writableCount();

    /**
     * retainBy takes an explicit increment, while retain takes none; each returns an
     * AbstractByteBuf, so calls can be chained.
     */
    public abstract AbstractByteBuf retainBy(int increment);

    @Override
    public ResourcePool toDescriptor() {
        return retainedDuplicate();
    }

    public abstract AbstractByteBuf retainedDuplicate();

    public abstract AbstractByteBuf retain();

    public abstract int getIntLE(int index);

    public abstract AbstractByteBuf discardReadBytes();

    @Override
    public int compareTo(Object o) {
        return compareToBuffer((AbstractByteBuf) o);
    }

    public abstract AbstractByteBuf retainedSliceAt(int index, int length);

    @Override
    public ResourcePool withPayload(Object obj) {
        return toWrappedBuffer(obj);
    }

    public abstract int readFromScatter(int index, ScatteringByteChannel channel, int length) throws IOException;

    /**
     * Redeclared abstract, so every concrete subclass has to supply its own equality instead of
     * inheriting Object identity; hashCode and toString below follow the same rule.
     */
    @Override
    public abstract boolean equals(Object obj);

    public abstract int getUnsignedMedium(int index);

    public abstract AbstractByteBuf replaceRange(int index, int offset, int length, AbstractByteBuf source);

    public abstract short getShort(int index);

    public abstract AbstractByteBuf putBytesRange(int index, int offset, byte[] source, int length);

    public abstract int getInt(int index);

    public abstract long getLong(int index);

    public abstract short getShortLE(int index);

    public abstract AbstractByteBuf putNioBuffer(ByteBuffer source, int index);

    @Override
    public abstract int hashCode();

    @Override
    public ResourcePool toOptional() {
        return copyRetained();
    }

    public abstract short getUnsignedShortLE(int index);

    public abstract int setCharSequence(int index, CharSequence sequence, Charset charset);

    public abstract long getLongLE(int index);

    public abstract AbstractByteBuf setByteValue(int index, int value);

    public abstract long getUnsignedInt(int index);

    public abstract AbstractByteBuf setIntValue(int index, int value);

    public abstract int getMediumLE(int index);

    public abstract AbstractByteBuf setLongValue(int index, long value);

    public abstract int getUnsignedMediumLE(int index);

    public abstract AbstractByteBuf setIntLE(int index, int value);

    public abstract ItemChecker toHolder();

    public abstract int getUnsignedIntLE(int index);

    public abstract AbstractByteBuf setMediumValue(int index, int value);

    public abstract boolean hasArray();

    public abstract AbstractByteBuf setMediumLE(int index, int value);

    public abstract byte[] array();

    public abstract boolean hasMemoryAddress();

    public abstract AbstractByteBuf setShortValue(int index, int value);

    public abstract int arrayOffset();

    public abstract ByteBuffer nioBufferAt(int index, int length);

    public abstract AbstractByteBuf setReaderIndex(int index);

    public abstract AbstractByteBuf copy();

    /**
     * Readable here means referenceCount() is nonzero; readableBytes is not consulted, so a live
     * buffer with no unread bytes still reports true.
     */
    public boolean isReadable() {
        return referenceCount() != 0;
    }

    public abstract AbstractByteBuf setWriterIndex(int index);

    public abstract int capacity();

    /**
     * The answer comes from the runtime type, so any subclass of CompositeBuffer reports true
     * without overriding this method.
     */
    public boolean isComposite() {
        return this instanceof CompositeBuffer;
    }

    public abstract AbstractByteBuf touch();

    public abstract AbstractByteBuf setCapacity(int capacity);

    public abstract boolean isDirectBuffer();

    public abstract AbstractByteBuf sliceRange(int index, int length);

    @Override
    public abstract String toString();

    public abstract boolean isReadOnly();

    public abstract String getCharSequence(int index, int length, Charset charset);

    public abstract boolean isWritable();

    public abstract String readCharSequence(Charset charset);

    public abstract boolean isWritableBytes(int size);

    public abstract AbstractByteBuf copyRetained();

    public abstract AbstractByteBuf duplicate();

    public abstract int unusedCapacity();

    public abstract AbstractByteBuf toWrappedBuffer(Object obj);

    public abstract int compareToBuffer(AbstractByteBuf other);

    /**
     * Returns hashCodeValue() unchanged; this value is separate from the abstract hashCode(), so a
     * subclass decides whether the two agree.
     */
    public int identityHash() {
        return hashCodeValue();
    }

    public abstract AbstractByteBuf clear();

    public abstract int retainedSlices();

    public abstract int hashCodeValue();
}
