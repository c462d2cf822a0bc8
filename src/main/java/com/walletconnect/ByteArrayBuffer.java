/*
 * A heap buffer backed by a byte array kept in the inherited memory field, with every indexed
 * access shifted by the inherited offset. Single and multi-byte reads and writes go straight to
 * the array in big- or little-endian order, some of them through ByteArrayUtil. Bulk copies choose
 * a path by what the other buffer offers: a native address gets a raw memory copy, another array
 * goes through System.arraycopy, and any other buffer is handed this array to read or fill. It is
 * never direct and reports no memory address.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public class ByteArrayBuffer extends AbstractMemoryBuffer {
    /**
     * One allocator, created when the class loads and shared by every caller.
     */
    public static final ByteBufferAllocator POOL = ByteBufferAllocator.create(new CleanerFactory(5));

    public ByteArrayBuffer(AllocatorConfig parent) {
        super(parent);
    }

    @Override
    public final boolean hasMemoryAddress() {
        return false;
    }

    /**
     * Always throws, so callers check hasMemoryAddress first, as copyTo and copyFrom do for the
     * other buffer.
     */
    @Override
    public final long memoryAddress() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies length bytes from this buffer at srcIndex into dest at destPos after one bounds check
     * against dest's capacity. A native dest gets a raw copy starting at the array base offset
     * plus offset plus srcIndex. An array-backed dest goes through this buffer's own getBytes,
     * shifted by dest's arrayOffset. Any other dest is asked to pull from this array starting at
     * offset plus srcIndex.
     */
    @Override
    public final ByteBufBase copyTo(int srcIndex, int destPos, int length, ByteBufBase dest) {
        checkDstIndex(srcIndex, length, destPos, dest.capacity());
        if (dest.hasMemoryAddress()) {
            byte[] thisArray = (byte[]) this.memory;
            int thisOffset = offset + srcIndex;
            long destAddr = dest.memoryAddress() + destPos;
            UnsafeMemory.copyMemory(thisArray, UnsafeAccessHolder.BYTE_ARRAY_BASE_OFFSET + thisOffset, null, destAddr, length);
        } else if (dest.hasArray()) {
            byte[] destArray = dest.array();
            getBytes(srcIndex, destPos + dest.arrayOffset(), destArray, length);
        } else {
            byte[] thisArray = (byte[]) this.memory;
            dest.setBytes(destPos, offset + srcIndex, thisArray, length);
        }
        return this;
    }

    /**
     * Fills all the space remaining in dest, starting at index, and advances dest's position by
     * that count; an empty dest copies nothing.
     */
    @Override
    public final ByteBufBase getBytesTo(ByteBuffer dest, int index) {
        int length = dest.remaining();
        checkIndex(index, length);
        dest.put((byte[]) this.memory, offset + index, length);
        return this;
    }

    @Override
    public final ByteBufBase getBytes(int index, int off, byte[] dst, int len) {
        checkDstIndex(index, len, off, dst.length);
        System.arraycopy(this.memory, offset + index, dst, off, len);
        return this;
    }

    @Override
    public byte getByte(int index) {
        return ((byte[]) this.memory)[offset + index];
    }

    @Override
    public int getMediumLE(int index) {
        return ByteArrayUtil.getMediumLE(offset + index, (byte[]) this.memory);
    }

    @Override
    public int getIntLE(int index) {
        return ByteArrayUtil.getIntLE(offset + index, (byte[]) this.memory);
    }

    /**
     * Checks that the buffer is still accessible before exposing the array. The field itself is
     * returned, so writes through it change this buffer.
     */
    @Override
    public final byte[] array() {
        ensureAccessible();
        return (byte[]) this.memory;
    }

    @Override
    public final int arrayOffset() {
        return offset;
    }

    @Override
    public int getIntBE(int index) {
        return ByteArrayUtil.getInt(offset + index, (byte[]) this.memory);
    }

    @Override
    public long getLongLE(int index) {
        return ByteArrayUtil.getLongLE(offset + index, (byte[]) this.memory);
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    /**
     * slice makes the view start at position zero with capacity length; without it, the position
     * would be offset plus index within the whole array. The view shares the array.
     */
    @Override
    public final ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        return ByteBuffer.wrap((byte[]) this.memory, offset + index, length).slice();
    }

    @Override
    public final boolean hasArray() {
        return true;
    }

    /**
     * The high byte is shifted unmasked because its sign bits fall away in the short cast. The low
     * byte is masked with 255 so its sign cannot fill the upper bits: bytes 0xFF, 0x80 give
     * 0xFF80, which is -128.
     */
    @Override
    public short getShortBE(int index) {
        byte[] memory = (byte[]) this.memory;
        int realIndex = offset + index;
        return (short) (memory[realIndex] << 8 | memory[realIndex + 1] & 255);
    }

    @Override
    public short getShortLE(int index) {
        byte[] memory = (byte[]) this.memory;
        int realIndex = offset + index;
        return (short) (memory[realIndex] & 255 | memory[realIndex + 1] << 8);
    }

    @Override
    public final ByteBufBase setBytesFrom(ByteBuffer dest, int index) {
        int length = dest.remaining();
        checkIndex(index, length);
        dest.get((byte[]) this.memory, offset + index, length);
        return this;
    }

    /**
     * Mirrors copyTo with data flowing into this buffer: srcIndex is the position here and destPos
     * the position in src, so a native src is read from its address plus destPos.
     */
    @Override
    public final ByteBufBase copyFrom(int srcIndex, int destPos, int length, ByteBufBase src) {
        checkSrcIndex(srcIndex, length, destPos, src.capacity());
        if (src.hasMemoryAddress()) {
            long srcAddr = src.memoryAddress() + destPos;
            byte[] destArray = (byte[]) this.memory;
            int destOffset = offset + srcIndex;
            UnsafeMemory.copyMemory(null, srcAddr, destArray, UnsafeAccessHolder.BYTE_ARRAY_BASE_OFFSET + destOffset, length);
        } else if (src.hasArray()) {
            byte[] srcArray = src.array();
            setBytes(srcIndex, destPos + src.arrayOffset(), srcArray, length);
        } else {
            byte[] destArray = (byte[]) this.memory;
            src.getBytes(destPos, offset + srcIndex, destArray, length);
        }
        return this;
    }

    @Override
    public final ByteBufBase setBytes(int index, int off, byte[] src, int len) {
        checkSrcIndex(index, len, off, src.length);
        System.arraycopy(src, off, this.memory, offset + index, len);
        return this;
    }

    /**
     * Stores only the low 24 bits, high byte first, so 0x123456 becomes 0x12, 0x34, 0x56; any
     * higher bits are dropped.
     */
    @Override
    public void setMediumBE(int index, int value) {
        byte[] memory = (byte[]) this.memory;
        int realIndex = offset + index;
        memory[realIndex] = (byte) (value >>> 16);
        memory[realIndex + 1] = (byte) (value >>> 8);
        memory[realIndex + 2] = (byte) value;
    }

    @Override
    public void setByte(int index, int value) {
        ((byte[]) this.memory)[offset + index] = (byte) value;
    }

    @Override
    public void setLongLE(int index, long value) {
        ByteArrayUtil.setLongLE(value, (byte[]) this.memory, offset + index);
    }

    @Override
    public void setShortBE(int index, int value) {
        byte[] memory = (byte[]) this.memory;
        int realIndex = offset + index;
        memory[realIndex] = (byte) (value >>> 8);
        memory[realIndex + 1] = (byte) value;
    }

    @Override
    public void setShortLE(int index, int value) {
        byte[] memory = (byte[]) this.memory;
        int realIndex = offset + index;
        memory[realIndex] = (byte) value;
        memory[realIndex + 1] = (byte) (value >>> 8);
    }

    @Override
    public void setIntLE(int index, int value) {
        ByteArrayUtil.setIntLE(offset + index, (byte[]) this.memory, value);
    }

    /**
     * Stores the same 24 bits as setMediumBE in reverse order, so 0x123456 becomes 0x56, 0x34,
     * 0x12.
     */
    @Override
    public void setMediumLE(int index, int value) {
        byte[] memory = (byte[]) this.memory;
        int realIndex = offset + index;
        memory[realIndex] = (byte) value;
        memory[realIndex + 1] = (byte) (value >>> 8);
        memory[realIndex + 2] = (byte) (value >>> 16);
    }

    /**
     * Wraps the whole given array with no offset applied, unlike nioBuffer.
     */
    @Override
    public final ByteBuffer wrapArray(Object memory) {
        return ByteBuffer.wrap((byte[]) memory);
    }
}
