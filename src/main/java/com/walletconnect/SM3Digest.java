/*
 * Computes the SM3 hash over 64-byte blocks and produces a 32-byte digest. compress packs four
 * bytes from buffer into a big-endian word in block, and processBlock runs once sixteen words are
 * buffered. processLength fills zeros up to word 14 and writes the 64-bit bit length into words 14
 * and 15. doFinal writes the eight state words out big-endian and then resets. The copy
 * constructor, copy and attach duplicate the running state, so a partial hash can be forked or
 * restored.
 */
package com.walletconnect;

import org.bouncycastle.util.Pack;

public final class SM3Digest extends BlockDigest {
    /**
     * Holds one constant per round: a fixed base value rotated left by the round index modulo 32.
     */
    public static final int[] ROUND_CONSTANTS;
    public final int[] state = new int[8];
    public final int[] block = new int[16];
    /**
     * Holds the expanded message words 0 to 67. The four extra words beyond 64 let round j read
     * expanded[j + 4] for every j up to 63.
     */
    public final int[] expanded = new int[68];
    /**
     * Counts the words buffered in block, from 0 to 16. processBlock sets it back to 0.
     */
    public int wordIndex;

    static {
        int[] tmp = new int[64];
        for (int i = 0; i < 16; ++i) {
            int t = 0x79CC4519;
            int offset = i % 32;
            // When i is 0, t >>> 32 is a shift by 0 in Java, so the expression gives t unchanged
            // instead of a wrong value.
            tmp[i] = t << offset | t >>> (32 - offset);
        }
        for (int i = 16; i < 64; ++i) {
            int t = 0x7A879D8A;
            // Rounds 16 to 63 use a second base value. The rotation wraps at 32, so i = 40 rotates
            // by 8.
            int offset = i % 32;
            tmp[i] = t << offset | t >>> (32 - offset);
        }
        ROUND_CONSTANTS = tmp;
    }

    public SM3Digest() {
        this.reset();
    }

    public SM3Digest(SM3Digest other) {
        super(other);
        // expanded is not copied because processBlock rebuilds it completely from block before
        // reading it.
        System.arraycopy(other.state, 0, state, 0, state.length);
        System.arraycopy(other.block, 0, block, 0, block.length);
        wordIndex = other.wordIndex;
    }

    @Override
    public final void attach(Copyable other) {
        // The argument must be an SM3Digest, otherwise the cast throws ClassCastException.
        SM3Digest smp = (SM3Digest) other;
        // copyFrom takes care of the base-class part. As in the copy constructor, the scratch
        // array expanded is skipped.
        copyFrom(smp);
        System.arraycopy(smp.state, 0, state, 0, state.length);
        System.arraycopy(smp.block, 0, block, 0, block.length);
        wordIndex = smp.wordIndex;
    }

    @Override
    public final Copyable copy() {
        return new SM3Digest(this);
    }

    @Override
    public final void processBlock() {
        int i, j;
        for (i = 0; i < 16; ++i) {
            expanded[i] = block[i];
        }
        // Words 16 to 67 apply P1(x) = x ^ rotl15(x) ^ rotl23(x) to the XOR of three earlier
        // words, then mix in two more words.
        for (i = 16; i < 68; ++i) {
            int t = expanded[i - 16] ^ expanded[i - 9] ^ ((expanded[i - 3] << 15) | (expanded[i - 3] >>> 17));
            expanded[i] = t ^ (t << 15 | t >>> 17) ^ (t << 23 | t >>> 9) ^ (expanded[i - 13] << 7 | expanded[i - 13] >>> 25) ^ expanded[i - 6];
        }
        // The working variables A to H start from the chaining value and are folded back into it
        // after all 64 rounds.
        int A = state[0];
        int B = state[1];
        int C = state[2];
        int D = state[3];
        int E = state[4];
        int F = state[5];
        int G = state[6];
        int H = state[7];
        // Rounds 0 to 15 use plain three-way XOR as the boolean function on both the A side and
        // the E side.
        for (i = 0; i < 16; ++i) {
            int a12 = A << 12 | A >>> 20;
            int s1 = a12 + E + ROUND_CONSTANTS[i];
            s1 = s1 << 7 | s1 >>> 25;
            int a = A ^ B ^ C;
            int b = E ^ F ^ G;
            int ss2 = s1 ^ a12;
            // TT1 uses expanded[i] ^ expanded[i + 4], while TT2 uses expanded[i] on its own.
            int tt1 = a + D + ss2 + (expanded[i] ^ expanded[i + 4]);
            int tt2 = b + H + s1 + expanded[i];
            D = C;
            C = B << 9 | B >>> 23;
            B = A;
            A = tt1;
            H = G;
            G = F << 19 | F >>> 13;
            F = E;
            // E receives P0(TT2), where P0(x) = x ^ rotl9(x) ^ rotl17(x).
            E = tt2 ^ (tt2 << 9 | tt2 >>> 23) ^ (tt2 << 17 | tt2 >>> 15);
        }
        for (j = 16; j < 64; ++j) {
            int a12 = A << 12 | A >>> 20;
            int s1 = a12 + E + ROUND_CONSTANTS[j];
            s1 = s1 << 7 | s1 >>> 25;
            // Rounds 16 to 63 switch to majority on the A side and choose on the E side.
            int a = (A & B) | (A & C) | (B & C);
            int b = (E & F) | (~E & G);
            int ss2 = s1 ^ a12;
            int tt1 = a + D + ss2 + (expanded[j] ^ expanded[j + 4]);
            int tt2 = b + H + s1 + expanded[j];
            D = C;
            C = B << 9 | B >>> 23;
            B = A;
            A = tt1;
            H = G;
            G = F << 19 | F >>> 13;
            F = E;
            E = tt2 ^ (tt2 << 9 | tt2 >>> 23) ^ (tt2 << 17 | tt2 >>> 15);
        }
        // The round results are combined with the previous state by XOR, not by addition.
        state[0] ^= A;
        state[1] ^= B;
        state[2] ^= C;
        state[3] ^= D;
        state[4] ^= E;
        state[5] ^= F;
        state[6] ^= G;
        state[7] ^= H;
        // Resetting wordIndex lets compress start filling the next block at word 0.
        wordIndex = 0;
    }

    @Override
    public final void processLength(long bitLength) {
        // With 15 words buffered, the two length words do not fit. Word 15 is zeroed and the block
        // is compressed, so padding continues in a new block. Example: wordIndex 15 leads to one
        // zero word, a compression, then 14 zero words followed by the two length words.
        if (wordIndex > 14) {
            block[wordIndex] = 0;
            wordIndex++;
            processBlock();
        }
        while (wordIndex < 14) {
            block[wordIndex] = 0;
            wordIndex++;
        }
        // The high half of the length goes into word 14 and the low half into word 15.
        // processBlock is not run here, so wordIndex is left at 16.
        block[wordIndex++] = (int) (bitLength >>> 32);
        block[wordIndex++] = (int) bitLength;
    }

    @Override
    public final void compress(int offset, byte[] buffer) {
        // Packs four bytes big-endian. For example, the bytes 0x61 0x62 0x63 0x80 become the word
        // 0x61626380.
        int word = (buffer[offset++] & 0xFF) << 24;
        word |= (buffer[offset++] & 0xFF) << 16;
        word |= (buffer[offset++] & 0xFF) << 8;
        word |= (buffer[offset] & 0xFF);
        block[wordIndex] = word;
        wordIndex++;
        // A full block of sixteen words is compressed immediately, which also sets wordIndex back
        // to 0.
        if (wordIndex >= 16) {
            processBlock();
        }
    }

    @Override
    public final String getAlgorithmName() {
        return "SM3";
    }

    @Override
    public final int getDigestSize() {
        return 32;
    }

    @Override
    public final int doFinal(byte[] buffer, int offset) {
        finish();
        // The output needs 32 bytes starting at offset. Because doFinal resets afterwards, no more
        // input can be added to the same hash.
        for (int i = 0; i < state.length; ++i, offset += 4) {
            Pack.intToBigEndian(state[i], buffer, offset);
        }
        reset();
        return 32;
    }

    @Override
    public final void reset() {
        super.reset();
        // The fixed initial chaining value that every hash starts from.
        state[0] = 0x7380166f;
        state[1] = 0x4914b2b9;
        state[2] = 0x172442d7;
        state[3] = 0xda8a0600;
        state[4] = 0xa96f30bc;
        state[5] = 0x163138aa;
        state[6] = 0xe38dee4d;
        state[7] = 0xb0fb0e4e;
        wordIndex = 0;
    }
}
