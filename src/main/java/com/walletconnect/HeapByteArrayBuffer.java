/*
 * A pooled buffer backed by a heap byte array. Every index is relative to this buffer's offset
 * into the memory array. Single-value accessors read and write that array directly in big- or
 * little-endian order, some through HeapBytes helpers. Bulk copies check bounds first, then choose
 * a path by the other buffer's kind: a raw memory copy for an address-backed buffer, an array copy
 * for an array-backed one, and otherwise the other buffer's own copy method. The underscore
 * accessors do no bounds checks of their own. The buffer reports itself as array-backed and
 * non-direct, with no memory address.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public class HeapByteArrayBuffer extends PooledBuffer {
    public static final ViewConfig ALLOCATOR = ViewConfig.create(new ParserFactory(5));

    public HeapByteArrayBuffer(PoolHandle handle) {
        super(handle);
    }

    @Override
    public final long memoryAddress() {
        // Heap memory has no native address, and hasMemoryAddress returns false, so calling this
        // always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ByteBuffer nioBuffer(int i, int i2) {
        checkIndex(i, i2);
        Object obj = this.memory;
        // slice makes the view start at position 0 with capacity i2 while sharing the bytes. For
        // example, offset 16, i 4 and i2 8 give a view of array bytes 20 through 27.
        return ByteBuffer.wrap((byte[]) obj, this.offset + i, i2).slice();
    }

    @Override
    public final ByteBuffer newInternalNioBuffer(Object obj) {
        // Wraps the whole array that is passed in, ignoring this buffer's offset.
        return ByteBuffer.wrap((byte[]) obj);
    }

    @Override
    public final DataBuffer getBytesToBuffer(int i, int i2, int i3, DataBuffer buffer) {
        // Bounds for both sides are checked once, before any copy path is chosen.
        checkDstIndex(i, i3, i2, buffer.capacity());
        if (buffer.hasMemoryAddress()) {
            byte[] bArr = (byte[]) this.memory;
            // Address-backed destination: copies i3 bytes from the array base plus offset plus i
            // to the destination address plus i2.
            PlatformAccess.copyMemory(bArr, PlatformConstants.BYTE_ARRAY_OFFSET + this.offset + i, null, buffer.memoryAddress() + i2, i3);
        } else if (buffer.hasArray()) {
            // Array-backed destination: the destination's arrayOffset is added so that i2 stays
            // relative to that buffer.
            getBytesToArray(i, buffer.arrayOffset() + i2, buffer.array(), i3);
        } else {
            // Otherwise the destination copies from this array into itself, starting at this
            // buffer's offset plus i.
            buffer.setBytesFromArray(i2, this.offset + i, (byte[]) this.memory, i3);
        }
        return this;
    }

    @Override
    public final DataBuffer getBytesToArray(int i, int i2, byte[] bArr, int i3) {
        checkDstIndex(i, i3, i2, bArr.length);
        System.arraycopy(this.memory, this.offset + i, bArr, i2, i3);
        return this;
    }

    @Override
    public final DataBuffer getBytesToNioBuffer(ByteBuffer byteBuffer, int i) {
        int remaining = byteBuffer.remaining();
        checkIndex(i, remaining);
        // Copies exactly the remaining count and advances the destination's position by that many
        // bytes.
        byteBuffer.put((byte[]) this.memory, this.offset + i, remaining);
        return this;
    }

    @Override
    public byte _getByte(int i) {
        // No bounds check here. The caller must keep i inside the buffer.
        return ((byte[]) this.memory)[this.offset + i];
    }

    @Override
    public int _getInt(int i) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        return HeapBytes.getInt(this.offset + i, bArr);
    }

    @Override
    public int _getIntLE(int i) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        return HeapBytes.getIntLE(this.offset + i, bArr);
    }

    @Override
    public long _getLong(int i) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        return HeapBytes.getLong(this.offset + i, bArr);
    }

    @Override
    public short _getShort(int i) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        int i2 = this.offset + i;
        // Big-endian: the bytes 0x12 0x34 give 0x1234. The high byte is left unmasked because the
        // short cast drops bits above 15.
        return (short) ((bArr[i2 + 1] & 255) | (bArr[i2] << 8));
    }

    @Override
    public short _getShortLE(int i) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        int i2 = this.offset + i;
        // Little-endian: the bytes 0x34 0x12 give 0x1234.
        return (short) ((bArr[i2] & 255) | (bArr[i2 + 1] << 8));
    }

    @Override
    public int _getUnsignedMedium(int i) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        return HeapBytes.getUnsignedMedium(this.offset + i, bArr);
    }

    @Override
    public void _setByte(int i, int i2) {
        ((byte[]) this.memory)[this.offset + i] = (byte) i2;
    }

    @Override
    public void _setInt(int i, int i2) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        HeapBytes.setInt(this.offset + i, bArr, i2);
    }

    @Override
    public void _setLong(int i, long j) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        // HeapBytes.setLong takes the value first and the index last, unlike setInt, which takes
        // the index first.
        HeapBytes.setLong(j, bArr, this.offset + i);
    }

    @Override
    public void _setMedium(int i, int i2) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        int i3 = this.offset + i;
        // Stores the low 24 bits big-endian. For example, 0x123456 is stored as 12 34 56, and the
        // top byte of i2 is dropped.
        bArr[i3] = (byte) (i2 >>> 16);
        bArr[i3 + 1] = (byte) (i2 >>> 8);
        bArr[i3 + 2] = (byte) i2;
    }

    @Override
    public void _setMediumLE(int i, int i2) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        int i3 = this.offset + i;
        // The same 24 bits, low byte first: 0x123456 is stored as 56 34 12.
        bArr[i3] = (byte) i2;
        bArr[i3 + 1] = (byte) (i2 >>> 8);
        bArr[i3 + 2] = (byte) (i2 >>> 16);
    }

    @Override
    public final DataBuffer setBytesFromBuffer(int i, int i2, int i3, DataBuffer buffer) {
        checkSrcIndex(i, i3, i2, buffer.capacity());
        if (buffer.hasMemoryAddress()) {
            byte[] bArr = (byte[]) this.memory;
            // Address-backed source: a raw copy from the source address plus i2 into this array at
            // offset plus i.
            PlatformAccess.copyMemory(null, buffer.memoryAddress() + i2, bArr, PlatformConstants.BYTE_ARRAY_OFFSET + this.offset + i, i3);
        } else if (buffer.hasArray()) {
            setBytesFromArray(i, buffer.arrayOffset() + i2, buffer.array(), i3);
        } else {
            // A source with neither address nor array copies its bytes into this array itself.
            buffer.getBytesToArray(i2, this.offset + i, (byte[]) this.memory, i3);
        }
        return this;
    }

    @Override
    public void _setShort(int i, int i2) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        int i3 = this.offset + i;
        // Big-endian: 0xABCD is stored as AB CD. Bits above 15 are dropped.
        bArr[i3] = (byte) (i2 >>> 8);
        bArr[i3 + 1] = (byte) i2;
    }

    @Override
    public final DataBuffer setBytesFromArray(int i, int i2, byte[] bArr, int i3) {
        checkSrcIndex(i, i3, i2, bArr.length);
        System.arraycopy(bArr, i2, this.memory, this.offset + i, i3);
        return this;
    }

    @Override
    public void _setShortLE(int i, int i2) {
        Object obj = this.memory;
        byte[] bArr = (byte[]) obj;
        int i3 = this.offset + i;
        // Little-endian: 0xABCD is stored as CD AB.
        bArr[i3] = (byte) i2;
        bArr[i3 + 1] = (byte) (i2 >>> 8);
    }

    @Override
    public final DataBuffer setBytesFromNioBuffer(ByteBuffer byteBuffer, int i) {
        int remaining = byteBuffer.remaining();
        checkIndex(i, remaining);
        // Fills the remaining count from the source and advances the source's position by that
        // many bytes.
        byteBuffer.get((byte[]) this.memory, this.offset + i, remaining);
        return this;
    }

    @Override
    public final boolean hasArray() {
        return true;
    }

    @Override
    public final byte[] array() {
        ensureAccessible();
        // Returns the shared array, not a copy. This buffer's index 0 sits at arrayOffset within
        // it.
        return (byte[]) this.memory;
    }

    @Override
    public final boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public final int arrayOffset() {
        return this.offset;
    }

    @Override
    public final boolean isDirect() {
        return false;
    }
}
