/*
 * Heap byte buffer whose accessors read and write directly in the backing array, shifting each
 * index by offset, where this buffer's region begins in that array. The index-based reads and
 * writes go through ByteArrayAccess or PlatformInternals helpers. Zero filling uses a direct array
 * fill on Java 7 or later and falls back to the superclass otherwise. newBufferCursor picks a
 * platform cursor when unaligned access is available.
 */
package com.walletconnect;

public final class HeapByteWriter extends HeapByteArrayBuffer {
    public static final ViewConfig eightByteBuffer = ViewConfig.of(new ParserFactory(8));

    public HeapByteWriter(BufferHandle alloc) {
        super(alloc);
    }

    @Override
    public final ByteBuf writePadding() {
        // On Java 7+ the zeroes are written straight into the backing array.
        if (PlatformInternals.javaVersion >= 7) {
            // Padding is always 255 bytes. ensureWritable runs first, so the array grows or the
            // call fails before the fill; then writerIndex moves past the zeros, so writerIndex 10
            // becomes 265.
            ensureWritable(255);
            int writerOffset = this.writerIndex;
            // offset is added because this buffer's index 0 sits at array position offset.
            ByteArrayAccess.fillZero(offset + writerOffset, (byte[]) buffer, 255);
            this.writerIndex = writerOffset + 255;
            return this;
        }
        // Below Java 7 the superclass writes the padding; either way the method returns this.
        super.writePadding();
        return this;
    }

    /**
     * Index-based accessors like this one leave readerIndex and writerIndex alone and only map
     * index to array position offset + index.
     */
    @Override
    public final byte readByte(final int index) {
        return PlatformInternals.getByte(offset + index, (byte[]) buffer);
    }

    @Override
    public final int readInt(final int index) {
        return ByteArrayAccess.readInt(offset + index, (byte[]) buffer);
    }

    @Override
    public final int readIntLittle(final int index) {
        return ByteArrayAccess.readIntLittle(offset + index, (byte[]) buffer);
    }

    @Override
    public final long readLong(final int index) {
        return ByteArrayAccess.readLong(offset + index, (byte[]) buffer);
    }

    @Override
    public final short readShort(final int index) {
        return ByteArrayAccess.readShort(offset + index, (byte[]) buffer);
    }

    @Override
    public final short readUnsignedShort(final int index) {
        return ByteArrayAccess.readUnsignedShort(offset + index, (byte[]) buffer);
    }

    @Override
    public final int readIntUnsigned(final int index) {
        return ByteArrayAccess.readIntUnsigned(offset + index, (byte[]) buffer);
    }

    @Override
    public final void writeByte(final int index, final int value) {
        // The int is narrowed to its low 8 bits, so 0x1FF is stored as 0xFF.
        PlatformInternals.putByte((byte) value, (byte[]) buffer, offset + index);
    }

    @Override
    public final void writeShort(final int index, final int value) {
        ByteArrayAccess.writeShort(offset + index, (byte[]) buffer, value);
    }

    @Override
    public final void writeLong(final int index, final long value) {
        // This helper takes the value first and the array position last, unlike the read helpers,
        // so argument order differs from call to call.
        ByteArrayAccess.writeLong(value, (byte[]) buffer, offset + index);
    }

    @Override
    public final void writeInt(final int index, final int value) {
        ByteArrayAccess.writeInt(offset + index, (byte[]) buffer, value);
    }

    @Override
    public final void writeIntBig(final int index, final int value) {
        ByteArrayAccess.writeIntBig(offset + index, (byte[]) buffer, value);
    }

    @Override
    public final void writeIntLittle(final int index, final int value) {
        ByteArrayAccess.writeIntLittle(offset + index, (byte[]) buffer, value);
    }

    @Override
    public final void writeShortLittle(final int index, final int value) {
        ByteArrayAccess.writeShortLittle(offset + index, (byte[]) buffer, value);
    }

    @Override
    public final ByteBuf writeZeroes(final int length) {
        if (PlatformInternals.javaVersion >= 7) {
            // Bounds are checked before the fill, so a bad length fails before any byte changes.
            // The writer index moves past the zeroes after the fill.
            ensureWritable(length);
            int writerOffset = this.writerIndex;
            ByteArrayAccess.fillZero(offset + writerOffset, (byte[]) buffer, length);
            // For example, writerIndex 20 with length 5 becomes 25.
            this.writerIndex = writerOffset + length;
            return this;
        }
        // Below Java 7 the superclass writes the zeroes.
        super.writeZeroes(length);
        return this;
    }

    @Override
    public final BufferCursor newBufferCursor() {
        // With unaligned access a PlatformBufferCursor is used; otherwise a generic BufferCursor
        // wraps this buffer.
        if (PlatformInternals.unalignedAccess) {
            return new PlatformBufferCursor(this, 1);
        }
        return new BufferCursor(this);
    }
}
