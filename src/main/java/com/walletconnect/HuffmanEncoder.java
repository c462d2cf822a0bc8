/*
 * Bit packer that turns each byte into a variable-length code from a HuffmanCodes table and writes
 * whole bytes to sink. encode appends one code and writes out every byte that is complete. finish
 * pads the last partial byte with one bits, writes it and resets the state, so sink must be set
 * again before the next use. kind decides how sink is cast: 3 means xc0, and any other value means
 * wc0.
 */
package com.walletconnect;

import java.util.Objects;

public final class HuffmanEncoder implements ByteHandler, ByteVisitor {
    /**
     * Count of pending bits at the low end of bitBuffer that are not yet written; it is below 8
     * between calls.
     */
    public int bitCount;
    public long bitBuffer;
    public Object sink;
    public int kind;
    public final Object source;

    public HuffmanEncoder(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public HuffmanEncoder(EncodingTable source) {
        kind = 0;
        Objects.requireNonNull(source);
        this.source = source;
    }

    public HuffmanEncoder(LookupTable source) {
        kind = 2;
        Objects.requireNonNull(source);
        this.source = source;
    }

    public HuffmanEncoder(DecodingTable source) {
        kind = 1;
        Objects.requireNonNull(source);
        this.source = source;
    }

    public HuffmanEncoder(HuffmanCodes codes) {
        this((Object) codes, 3);
    }

    /**
     * variant is not read; this constructor only selects kind 4.
     */
    public HuffmanEncoder(HuffmanCodes codes, int variant) {
        this((Object) codes, 4);
    }

    @Override
    public final boolean encode(byte value) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 3: {
                int index = value & 0xff;
                HuffmanCodes codes = (HuffmanCodes) source;
                byte length = ((byte[]) codes.lengths)[index];
                // Appends the code for the unsigned byte, so 0xFF indexes 255. With 5 pending bits
                // and a 6-bit code, bitCount becomes 11; bitBuffer >> 3 is written and 3 bits stay
                // pending. Older bits shift past the ones read and are not written again.
                bitBuffer = bitBuffer << length | ((int[]) codes.codes)[index];
                this.bitCount += length;
                while (true) {
                    int count = this.bitCount;
                    if (count < 8) {
                        return true;
                    }
                    count -= 8;
                    this.bitCount = count;
                    ((xc0) sink).A1((int) (bitBuffer >> count));
                }
            }
            default: {
                int index = value & 0xff;
                HuffmanCodes codes = (HuffmanCodes) source;
                byte length = ((byte[]) codes.lengths)[index];
                bitBuffer = bitBuffer << length | ((int[]) codes.codes)[index];
                this.bitCount += length;
                while (true) {
                    int count = this.bitCount;
                    if (count < 8) {
                        return true;
                    }
                    count -= 8;
                    this.bitCount = count;
                    ((wc0) sink).A1((int) (bitBuffer >> count));
                }
            }
        }
    }

    public final void finish() {
        switch (kind) {
            case 3:
                try {
                    // With 3 pending bits, 255 >>> 3 is 31, giving five one bits, and the pending
                    // bits shift up by 5 to fill the top of the byte.
                    int count = this.bitCount;
                    if (count > 0) {
                        // Pad the remaining bits with ones
                        long bits = bitBuffer = 255 >>> count | bitBuffer << 8 - count;
                        ((xc0) sink).A1((int) bits);
                    }
                } finally {
                    // The reset runs even if the write throws, which leaves the encoder empty.
                    sink = null;
                    bitBuffer = 0L;
                    this.bitCount = 0;
                }
                return;
            default:
                try {
                    int count = this.bitCount;
                    if (count > 0) {
                        // Pad the remaining bits with ones
                        long bits = bitBuffer = 255 >>> count | bitBuffer << 8 - count;
                        ((wc0) sink).A1((int) bits);
                    }
                } finally {
                    sink = null;
                    bitBuffer = 0L;
                    this.bitCount = 0;
                }
                return;
        }
    }
}
