/*
 * SHA-1 block digest. compress packs the input into 32-bit big-endian words, and every 16 words
 * (64 bytes) processBlock expands them to 80 words and runs the 80 rounds, adding the result into
 * the five chaining words h0 to h4. processLength places the 64-bit message bit count in words 14
 * and 15. doFinal runs the base class's finish step, writes the 20-byte result and resets. copyp
 * and attach copy the whole state, so a clone can go on hashing from the same point.
 */
package com.walletconnect;

import org.bouncycastle.util.Pack;

public final
class Sha1Digest extends BlockDigest
{
    public int h0, h1, h2, h3, h4; // this is 160bits
    /**
     * Number of words filled in messageSchedule[0..15]; it runs from 0 to 16, and processBlock
     * sets it back to 0.
     */
    public int     bufferOffset2;
    /**
     * Words 0 to 15 hold the current block's input, and each processBlock rebuilds words 16 to 79
     * from them.
     */
    public final int[]   messageSchedule = new int[80];

    public Sha1Digest() {
        reset();
    }

    public Sha1Digest(Sha1Digest sha1Accumulator) {
        super(sha1Accumulator);
        copyp(sha1Accumulator);
    }

    /**
     * Bitwise majority: a result bit is 1 where at least two inputs have it; x=0b110, y=0b101,
     * z=0b011 gives 0b010|0b100|0b001 = 0b111.
     */
    public static int majority(int x, int y, int z) {
        return x & z | x & y | y & z;
    }

    @Override
    public final void attach(Copyable sha1Accumulator) {
        Sha1Digest digest = (Sha1Digest)sha1Accumulator;
        copyFrom(digest);
        copyp(digest);
    }

    @Override
    public final Copyable copy() {
        return new Sha1Digest(this);
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-1";
    }

    @Override
    public final int getDigestSize() {
        return 20;
    }

    @Override
    public final void processBlock() {
        //
        // expand 16 word block into 80 word block.
        //
        int i, tmp;
        // Each new word is the XOR of words i-3, i-8, i-14 and i-16, rotated left by one bit.
        for (i = 16; i < 80; i++) {
            tmp = messageSchedule[i-3] ^ messageSchedule[i-8] ^ messageSchedule[i-14] ^ messageSchedule[i-16];
            messageSchedule[i] = (tmp << 1) | (tmp >>> 31); // tmp rotate left with shift of 1
        }

        int a = h0;
        int b = h1;
        int c = h2;
        int d = h3;
        int e = h4;

        int idx = 0;
        // Each pass does five rounds and rotates the roles of a to e instead of moving values, so
        // four passes give 20 rounds and idx advances from 0 to 19; the later stages continue up
        // to 79.
        for (i = 0; i < 4; i++) {
            // In these rounds the function picks bits of c where b is set and bits of d where it
            // is clear.
            e += (((a << 5) | (a >>> 27)) + ((b & c) | ((~b) & d)) + messageSchedule[idx++] + 0x5a827999);
            b = (b << 30) | (b >>> 2);

            d += (((e << 5) | (e >>> 27)) + ((a & b) | ((~a) & c))+ messageSchedule[idx++] + 0x5a827999);
            a = (a << 30) | (a >>> 2);

            c += (((d << 5) | (d >>> 27)) + ((e & a) | ((~e) & b)) + messageSchedule[idx++] + 0x5a827999);
            e = (e << 30) | (e >>> 2);

            b += (((c << 5) | (c >>> 27)) + ((d & e) | ((~d) & a)) + messageSchedule[idx++] + 0x5a827999);
            d = (d << 30) | (d >>> 2);

            a += (((b << 5) | (b >>> 27)) + ((c & d) | ((~c) & e)) + messageSchedule[idx++] + 0x5a827999);
            c = (c << 30) | (c >>> 2);
        }

        for (i = 0; i < 4; i++) {
            e += (((a << 5) | (a >>> 27)) + (b ^ c ^ d) + messageSchedule[idx++] + 0x6ed9eba1);
            b = (b << 30) | (b >>> 2);

            d += (((e << 5) | (e >>> 27)) + (a ^ b ^ c) + messageSchedule[idx++] + 0x6ed9eba1);
            a = (a << 30) | (a >>> 2);

            c += (((d << 5) | (d >>> 27)) + (e ^ a ^ b) + messageSchedule[idx++] + 0x6ed9eba1);
            e = (e << 30) | (e >>> 2);

            b += (((c << 5) | (c >>> 27)) + (d ^ e ^ a) + messageSchedule[idx++] + 0x6ed9eba1);
            d = (d << 30) | (d >>> 2);

            a += (((b << 5) | (b >>> 27)) + (c ^ d ^ e) + messageSchedule[idx++] + 0x6ed9eba1);
            c = (c << 30) | (c >>> 2);
        }

        for (i = 0; i < 4; i++) {
            // Same majority function as majority(), written inline.
            e += (((a << 5) | (a >>> 27)) + ((b & c) | (b & d) | (c & d)) + messageSchedule[idx++] + 0x8f1bbcdc);
            b = (b << 30) | (b >>> 2);

            d += (((e << 5) | (e >>> 27)) + ((a & b) | (a & c) | (b & c)) + messageSchedule[idx++] + 0x8f1bbcdc);
            a = (a << 30) | (a >>> 2);

            c += (((d << 5) | (d >>> 27)) + ((e & a) | (e & b) | (a & b)) + messageSchedule[idx++] + 0x8f1bbcdc);
            e = (e << 30) | (e >>> 2);

            b += (((c << 5) | (c >>> 27)) + ((d & e) | (d & a) | (e & a)) + messageSchedule[idx++] + 0x8f1bbcdc);
            d = (d << 30) | (d >>> 2);

            a += (((b << 5) | (b >>> 27)) + ((c & d) | (c & e) | (d & e)) + messageSchedule[idx++] + 0x8f1bbcdc);
            c = (c << 30) | (c >>> 2);
        }

        for (i = 0; i <= 3; i++) {
            e += (((a << 5) | (a >>> 27)) + (b ^ c ^ d) + messageSchedule[idx++] + 0xca62c1d6);
            b = (b << 30) | (b >>> 2);

            d += (((e << 5) | (e >>> 27)) + (a ^ b ^ c) + messageSchedule[idx++] + 0xca62c1d6);
            a = (a << 30) | (a >>> 2);

            c += (((d << 5) | (d >>> 27)) + (e ^ a ^ b) + messageSchedule[idx++] + 0xca62c1d6);
            e = (e << 30) | (e >>> 2);

            b += (((c << 5) | (c >>> 27)) + (d ^ e ^ a) + messageSchedule[idx++] + 0xca62c1d6);
            d = (d << 30) | (d >>> 2);

            a += (((b << 5) | (b >>> 27)) + (c ^ d ^ e) + messageSchedule[idx++] + 0xca62c1d6);
            c = (c << 30) | (c >>> 2);
        }

        // Java int addition wraps, which gives the modulo 2^32 addition the chaining update needs.
        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;

        //
        // reset start of the buffer.
        //
        bufferOffset2 = 0;
        // Only words 0 to 15 are cleared, because 16 to 79 are always recomputed from them.
        for (i = 0; i < 16; i++) {
            messageSchedule[i] = 0;
        }
    }

    @Override
    public final void compress(int length, byte[] buffer) { // packing 4 bytes to 1 word
        // Bytes buffer[length] to buffer[length+3] are packed big-endian, so 0x01, 0x02, 0x03,
        // 0x04 become 0x01020304.
        messageSchedule[bufferOffset2++] =   (buffer[length] & 0xff) << 24 |
                ((buffer[length + 1] & 0xff) << 16 |
                        ((buffer[length + 2] & 0xff) << 8 |
                                (buffer[length + 3] & 0xff)));
        if (bufferOffset2 == 16) {
            processBlock();
        }
    }

    @Override
    public final void processLength(long bitLength) {
        // Words 14 and 15 must be free for the bit count; with 15 words already filled, the
        // current block is processed first, so the count lands in a fresh, zeroed block.
        if (bufferOffset2 > 14) {
            processBlock();
        }
        // High and low halves of the bit count: 0x100000008 gives word 14 = 1 and word 15 = 8.
        messageSchedule[14] = (int)(bitLength >>> 32);
        messageSchedule[15] = (int)(bitLength);
    }

    @Override
    public final int doFinal(byte[] bArr, int blockOffset) {
        finish();
        // Writes 20 bytes starting at blockOffset, so bArr needs at least blockOffset + 20 bytes.
        Pack.intToBigEndian(h0, bArr, blockOffset);
        Pack.intToBigEndian(h1, bArr, blockOffset + 4);
        Pack.intToBigEndian(h2, bArr, blockOffset + 8);
        Pack.intToBigEndian(h3, bArr, blockOffset + 12);
        Pack.intToBigEndian(h4, bArr, blockOffset + 16);
        reset();
        return 20;
    }

    /**
     * reset the chaining variables to the IV values.
     */
    @Override
    public final void reset() {
        super.reset();
        h0 = 0x67452301;
        h1 = 0xefcdab89;
        h2 = 0x98badcfe;
        h3 = 0x10325476;
        h4 = 0xc3d2e1f0;
        bufferOffset2 = 0;
        for (int i = 0; i != messageSchedule.length; i++) {
            messageSchedule[i] = 0;
        }
    }

    public final void copyp(Sha1Digest baseSha1Accumulator) {
        h0 = baseSha1Accumulator.h0;
        h1 = baseSha1Accumulator.h1;
        h2 = baseSha1Accumulator.h2;
        h3 = baseSha1Accumulator.h3;
        h4 = baseSha1Accumulator.h4;
        // Copying into this object's own array keeps the two digests independent after the copy.
        System.arraycopy(baseSha1Accumulator.messageSchedule, 0, messageSchedule, 0, messageSchedule.length);
        bufferOffset2 = baseSha1Accumulator.bufferOffset2;
    }
}
