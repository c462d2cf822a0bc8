/*
 * Presents a window of length bytes starting at offset inside a larger array as a ByteString,
 * shifting every access by offset into the shared backing array.
 */
package com.walletconnect;

/**
 * A {@link ByteString} that wraps a subsection of another array of bytes.
 */
public final class BoundedByteString extends ByteString
{
    public final int offset;
    public final int length;

    public BoundedByteString(final byte[] bytes, final int offset, final int length)
    {
        super(bytes);

        // The window end, offset + length, is checked against the array length; e.g. offset 4 and
        // length 8 need an array of at least 12 bytes.
        Bytes.checkRange(offset, offset + length, bytes.length);

        this.offset = offset;
        this.length = length;
    }

    // -----------------------------------------------------------------
    // Overridden helper methods
    // -----------------------------------------------------------------

    @Override
    public final byte byteAt(int index)
    {
        // The index is checked against the window length, not the array, so index 8 fails for
        // length 8 even if the array is longer.
        Bytes.checkIndex(index, length);
        return bytes[offset + index];
    }

    @Override
    public final int getOffset()
    {
        return offset;
    }

    @Override
    public final int size()
    {
        return length;
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy)
    {
        // sourceOffset is relative to the window start, and no window range check is made here.
        System.arraycopy(bytes, offset + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final byte internalByteAt(int index)
    {
        // Unlike byteAt, no range check; callers must keep index below size().
        return bytes[offset + index];
    }
}
