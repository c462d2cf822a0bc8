/*
 * Reads big-endian bit fields of up to 32 bits from a byte array, keeping a byte index and a bit
 * offset inside that byte, where 0 means byte-aligned. readBits first finishes any partly read
 * byte, then takes whole bytes, then the leading bits of the next byte. It shifts each piece onto
 * the low end of the result.
 */
package com.walletconnect;

public final class BitReader {
    public final byte[] data;
    public int bytePos;
    public int bitPos;

    public BitReader(byte[] bytes, int bytePos, int bitPos) {
        this.data = bytes;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
    }

    public BitReader(byte[] bytes) {
        this(bytes, 0, 0);
    }

    public final int remainingBits() {
        return ((this.data.length - this.bytePos) * 8) - this.bitPos;
    }

    public final int readBits(int numBits) {
        int result = 0;
        // Zero, negative, above-32 and more-than-remaining counts are all rejected, with the count
        // as the message.
        if (numBits <= 0 || numBits > 32 || numBits > remainingBits()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int bitOffset = this.bitPos;
        if (bitOffset > 0) {
            int bitsLeft = 8 - bitOffset;
            int toRead = Math.min(numBits, bitsLeft);
            int bitsToNotRead = bitsLeft - toRead;
            byte[] bytes = this.data;
            int pos = this.bytePos;
            // Example: bitPos 3 and numBits 4 give bitsLeft 5, toRead 4 and bitsToNotRead 1, so
            // the mask 0x0F shifted to 0x1E picks bits 4 down to 1 of the byte and the shift right
            // drops bit 0.
            result = ((255 >> (8 - toRead)) << bitsToNotRead & bytes[pos]) >> bitsToNotRead;
            numBits -= toRead;
            int newBitPos = this.bitPos + toRead;
            this.bitPos = newBitPos;
            if (newBitPos == 8) {
                this.bitPos = 0;
                this.bytePos = pos + 1;
            }
        }
        if (numBits > 0) {
            while (numBits >= 8) {
                byte[] bytes = this.data;
                int pos = this.bytePos;
                result = (result << 8) | (bytes[pos] & 255);
                this.bytePos = pos + 1;
                numBits -= 8;
            }
            if (numBits > 0) {
                int bitsToNotRead = 8 - numBits;
                // bytePos stays put here, so the next call resumes inside this same byte at the
                // advanced bitPos.
                result = (result << numBits) | (((this.data[this.bytePos] & 255) & ((255 >> bitsToNotRead) << bitsToNotRead)) >> bitsToNotRead);
                this.bitPos = this.bitPos + numBits;
            }
        }
        return result;
    }
}
