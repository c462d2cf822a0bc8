/*
 * Byte buffer view over a region of a direct java.nio.ByteBuffer, starting at offset within the
 * shared memory. Raw getters and setters add offset to the index and use ByteBuffer's absolute
 * methods, so the shared buffer's position never moves. Bulk copies go through checked index
 * ranges and then through a temporary NIO view. There is no backing array or raw address; those
 * accessors throw or report false. Instances come from a recycling pool and wrap a RecyclerHandle.
 */
package com.walletconnect;

import java.nio.ByteBuffer;

public final class DirectBuf extends PooledBuffer {
    /**
     * Pool that recycled instances are taken from.
     */
    public static final ViewConfig pool = ViewConfig.newPool(new ParserFactory(3));

    @Override
    public final ByteBuffer newInternalNioBuffer(Object obj) {
        // A duplicate shares content but has its own position and limit, so temporary views can
        // move without disturbing the shared memory buffer.
        return ((ByteBuffer) obj).duplicate();
    }

    @Override
    public final int getUnsignedMediumRaw(int i) {
        int i2 = this.offset + i;
        // Reads three bytes big-endian: bytes 01 02 03 give 0x010203, i.e. 66051.
        return ((ByteBuffer) this.memory).get(i2 + 2) & 255 | ((((ByteBuffer) this.memory).get(i2) & 255) << 16) | ((((ByteBuffer) this.memory).get(i2 + 1) & 255) << 8);
    }

    @Override
    public final byte[] array() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public final ByteBuf getBytesToBuf(int i, int i2, int i3, ByteBuf byteBuf) {
        // Branches on the destination's storage: copy into its array, copy into each of its NIO
        // buffers in turn, or else let it pull from this buffer.
        checkDstIndex(i, i3, i2, byteBuf.capacity());
        if (byteBuf.hasArray()) {
            getBytesToArray(i, byteBuf.arrayOffset() + i2, byteBuf.array(), i3);
        } else if (byteBuf.nioBufferCount() > 0) {
            for (ByteBuffer byteBuffer : byteBuf.nioBuffers(i2, i3)) {
                int remaining = byteBuffer.remaining();
                getBytesToNio(byteBuffer, i);
                // Advances the source index by the bytes just filled so the next destination
                // buffer continues where this one ended.
                i += remaining;
            }
        } else {
            byteBuf.setBytesFromBuf(i2, i, i3, this);
        }
        return this;
    }

    @Override
    public final ByteBuf getBytesToArray(int i, int i2, byte[] bArr, int i3) {
        checkDstIndex(i, i3, i2, bArr.length);
        // internalNioBuffer yields a view positioned at the index and limited to the length, so
        // get copies exactly i3 bytes.
        internalNioBuffer(i, i3, true).get(bArr, i2, i3);
        return this;
    }

    @Override
    public final byte getByteRaw(int i) {
        return ((ByteBuffer) this.memory).get(this.offset + i);
    }

    @Override
    public final int getIntRaw(int i) {
        return ((ByteBuffer) this.memory).getInt(this.offset + i);
    }

    @Override
    public final int getIntLERaw(int i) {
        // Reads big-endian and reverses, giving the little-endian value.
        return Integer.reverseBytes(getIntRaw(i));
    }

    @Override
    public final long getLongRaw(int i) {
        return ((ByteBuffer) this.memory).getLong(this.offset + i);
    }

    @Override
    public final ByteBuf getBytesToNio(ByteBuffer byteBuffer, int i) {
        // Copies as many bytes as the target has remaining, so the target's remaining count sets
        // the length.
        byteBuffer.put(duplicateInternalNioBuffer(i, byteBuffer.remaining()));
        return this;
    }

    @Override
    public final long memoryAddress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final short getShortRaw(int i) {
        return ((ByteBuffer) this.memory).getShort(this.offset + i);
    }

    @Override
    public final short getShortLERaw(int i) {
        return Short.reverseBytes(getShortRaw(i));
    }

    @Override
    public final void setByteRaw(int i, int i2) {
        ((ByteBuffer) this.memory).put(this.offset + i, (byte) i2);
    }

    @Override
    public final void setIntRaw(int i, int i2) {
        ((ByteBuffer) this.memory).putInt(this.offset + i, i2);
    }

    @Override
    public final void setLongRaw(int i, long j) {
        ((ByteBuffer) this.memory).putLong(this.offset + i, j);
    }

    @Override
    public final boolean isDirect() {
        return true;
    }

    @Override
    public final void setMediumRaw(int i, int i2) {
        int i3 = this.offset + i;
        ((ByteBuffer) this.memory).put(i3, (byte) (i2 >>> 16));
        ((ByteBuffer) this.memory).put(i3 + 1, (byte) (i2 >>> 8));
        ((ByteBuffer) this.memory).put(i3 + 2, (byte) i2);
    }

    @Override
    public final void setMediumLERaw(int i, int i2) {
        int i3 = this.offset + i;
        ((ByteBuffer) this.memory).put(i3, (byte) i2);
        ((ByteBuffer) this.memory).put(i3 + 1, (byte) (i2 >>> 8));
        ((ByteBuffer) this.memory).put(i3 + 2, (byte) (i2 >>> 16));
    }

    @Override
    public final ByteBuf setBytesFromBuf(int i, int i2, int i3, ByteBuf byteBuf) {
        // Mirror of getBytesToBuf: pull from the source's array or NIO buffers, or else ask the
        // source to push into this buffer.
        checkSrcIndex(i, i3, i2, byteBuf.capacity());
        if (byteBuf.hasArray()) {
            setBytesFromArray(i, byteBuf.arrayOffset() + i2, byteBuf.array(), i3);
        } else if (byteBuf.nioBufferCount() > 0) {
            for (ByteBuffer byteBuffer : byteBuf.nioBuffers(i2, i3)) {
                int remaining = byteBuffer.remaining();
                setBytesFromNio(byteBuffer, i);
                i += remaining;
            }
        } else {
            byteBuf.getBytesToBuf(i2, i, i3, this);
        }
        return this;
    }

    @Override
    public final void setShortRaw(int i, int i2) {
        ((ByteBuffer) this.memory).putShort(this.offset + i, (short) i2);
    }

    @Override
    public final ByteBuf setBytesFromArray(int i, int i2, byte[] bArr, int i3) {
        checkSrcIndex(i, i3, i2, bArr.length);
        internalNioBuffer(i, i3, false).put(bArr, i2, i3);
        return this;
    }

    @Override
    public final void setShortLERaw(int i, int i2) {
        // Reverses the short's bytes before a big-endian store, so memory ends up little-endian.
        setShortRaw(i, Short.reverseBytes((short) i2));
    }

    @Override
    public final ByteBuf setBytesFromNio(ByteBuffer byteBuffer, int i) {
        int remaining = byteBuffer.remaining();
        checkIndex(i, remaining);
        // The temporary view is created once and reused; clear resets it before the new position
        // and limit are set.
        ByteBuffer byteBuffer2 = this.tmpNioBuf;
        if (byteBuffer2 == null) {
            byteBuffer2 = newInternalNioBuffer(this.memory);
            this.tmpNioBuf = byteBuffer2;
        } else {
            byteBuffer2.clear();
        }
        // If the source is the temporary view itself, a duplicate keeps put from reading and
        // writing through the same position.
        ByteBuffer duplicate = byteBuffer == byteBuffer2 ? byteBuffer.duplicate() : byteBuffer;
        int i2 = this.offset + i;
        // Limit must be set before position; for offset 100, index 4 and 10 bytes the window is
        // 104 to 114.
        byteBuffer2.limit(remaining + i2).position(i2);
        byteBuffer2.put(duplicate);
        return this;
    }

    @Override
    public final int arrayOffset() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public final boolean hasArray() {
        return false;
    }

    @Override
    public final boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public final ByteBuf readBytes(int i, byte[] bArr, int i2) {
        int length = bArr.length;
        // Ensures i2 bytes are readable before reading, then advances readerIndex by i2 once the
        // copy has happened.
        checkReadableBytes(i2);
        if (BindingContext.checkBounds) {
            BindingContext.checkRangeBounds(i, i2, length, "dstIndex");
        }
        internalNioBuffer(this.readerIndex, i2, false).get(bArr, i, i2);
        this.readerIndex += i2;
        return this;
    }

    public DirectBuf(RecyclerHandle handle) {
        super(handle);
    }
}
