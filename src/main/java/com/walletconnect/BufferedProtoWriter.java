/*
 * Wraps a ByteBuf in a ByteBufView and writes through it. reserve extends the buffer with zeros so
 * that a range fits, then moves the position to the end of that range. Equality, hashing and
 * toString all go through the wrapped buffer.
 */
package com.walletconnect;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BufferedProtoWriter implements ServiceHolder {

    public final ByteBufView view;

    public BufferedProtoWriter(ByteBuf byteBuf) {
        BufferHandle emptyBuffer = EmptyBuffer.EMPTY;
        this.view = new ByteBufView(byteBuf);
    }

    // Makes sure the range [offset, offset + length) lies inside the buffer.
    public final void reserve(int offset, int length) {
        BufferView view = this.view;
        int end = offset + length;
        int limit = view.buffer.limit();
        // Counts how far the range runs past the current limit. For offset 10, length 4 and limit
        // 12, end is 14 and missing is 2, so the view seeks to 12 and writes two zeros.
        int missing = end - limit;
        if (missing > 0) {
            view.seek(limit);
            view.writeZeros(missing);
        }
        // This only moves the position forward. A range that ends before the current position
        // leaves the position where it is.
        if (end > view.buffer.position()) {
            view.seek(end);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BufferView view = this.view;
        ByteBufView otherView = ((BufferedProtoWriter) obj).view;
        // Two writers are equal when their views' buffers are equal. Two null views also count as
        // equal.
        if (view != null) {
            return view.buffer.equals(otherView.buffer);
        }
        if (otherView != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        BufferView view = this.view;
        if (view != null) {
            return view.buffer.hashCode();
        }
        return 0;
    }

    public final String toString() {
        BufferView view = this.view;
        Charset charset = StandardCharsets.UTF_8;
        // The buffer's content is decoded as UTF-8 text.
        return view.buffer.decode(charset);
    }
}
