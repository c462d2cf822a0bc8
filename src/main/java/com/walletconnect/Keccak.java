/*
 * Connects a Keccak sponge state to the MessageDigest engine hooks. Update calls absorb bytes into
 * the state, and digest pads the input and squeezes a fixed-length output. Reset reinitialises the
 * state at its configured output length. The state must be a KeccakStateImpl, because every method
 * casts it. Digest ends by reinitialising the state, so each digest also readies the instance for
 * the next message.
 */
package com.walletconnect;

import java.security.MessageDigest;

public abstract class Keccak extends MessageDigest implements Cloneable {
    public KeccakState state;

    public Keccak(String str) {
        super(str);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies only the state reference, so the sponge arrays are copied below to
        // keep the clone and the original independent.
        final Keccak keccak = (Keccak) super.clone();
        KeccakStateImpl source = (KeccakStateImpl) this.state;
        KeccakStateImpl copy = new KeccakStateImpl();
        // Fixed sizes are 25 lanes of 64 bits (a 1600-bit state) and a 192-byte queue; the copies
        // assume the source arrays are no longer than these.
        long[] lanes = copy.lanes = new long[25];
        byte[] queue = copy.dataQueue = new byte[192];
        long[] sourceLanes = source.lanes;
        System.arraycopy(sourceLanes, 0, lanes, 0, sourceLanes.length);
        byte[] sourceQueue = source.dataQueue;
        System.arraycopy(sourceQueue, 0, queue, 0, sourceQueue.length);
        copy.rate = source.rate;
        copy.bitsInQueue = source.bitsInQueue;
        copy.fixedOutputLength = source.fixedOutputLength;
        copy.squeezing = source.squeezing;
        keccak.state = copy;
        return keccak;
    }

    @Override
    public final byte[] engineDigest() {
        return squeeze();
    }

    @Override
    public final void engineReset() {
        resetState();
    }

    @Override
    public final void engineUpdate(byte b) {
        absorbByte(b);
    }

    @Override
    public final void engineUpdate(byte[] bArr, int i, int i2) {
        absorbBytes(bArr, i, i2);
    }

    public final void absorbByte(byte b) {
        KeccakStateImpl keccakStateImpl = (KeccakStateImpl) this.state;
        keccakStateImpl.absorb(0, new byte[]{b}, 1);
    }

    public final void absorbBytes(byte[] bArr, int i, int i2) {
        ((KeccakStateImpl) this.state).absorb(i, bArr, i2);
    }

    public final byte[] squeeze() {
        KeccakStateImpl keccakStateImpl = (KeccakStateImpl) this.state;
        // Output size in bytes; for example, a 256-bit output gives 32 bytes.
        byte[] bArr = new byte[keccakStateImpl.fixedOutputLength / 8];
        long outputLength = keccakStateImpl.fixedOutputLength;
        boolean squeezing = keccakStateImpl.squeezing;
        byte[] queue = keccakStateImpl.dataQueue;
        if (!squeezing) {
            // pad the remaining input and switch to the squeezing phase
            int bits = keccakStateImpl.bitsInQueue;
            // Sets the first padding bit just after the queued input bits; with 13 bits queued,
            // byte 1 gets bit 5.
            queue[bits >> 3] |= (byte) (1L << (bits & 7));
            int next = keccakStateImpl.bitsInQueue = bits + 1;
            int rate = keccakStateImpl.rate;
            // If that padding bit filled the block, the block is absorbed and the queue is emptied
            // before the final XOR.
            if (next == rate) {
                keccakStateImpl.absorbBlock(0, queue);
                keccakStateImpl.bitsInQueue = 0;
            }
            int remaining = keccakStateImpl.bitsInQueue;
            // The leftover bits are XORed into the lanes as whole little-endian 64-bit words plus
            // one masked partial word; for example, 70 bits give one full lane and the 6 low bits
            // of the next.
            int fullLanes = remaining >> 6;
            int partialBits = remaining & 0x3f;
            int offset = 0;
            long[] lanes = keccakStateImpl.lanes;
            for (int i = 0; i < fullLanes; i++) {
                lanes[i] ^= NavigationHelper.readLongLittleEndian(offset, queue);
                offset += 8;
            }
            if (partialBits > 0) {
                lanes[fullLanes] ^= NavigationHelper.readLongLittleEndian(offset, queue) & ((1L << partialBits) - 1L);
            }
            // Sets the closing padding bit, the top bit of the lane holding bit rate-1; with rate
            // 1088 that is lane 16.
            lanes[(keccakStateImpl.rate - 1) >> 6] ^= 0x8000000000000000L;
            keccakStateImpl.permute();
            keccakStateImpl.extract();
            keccakStateImpl.bitsInQueue = keccakStateImpl.rate;
            keccakStateImpl.squeezing = true;
        }
        // Output is copied in whole bytes, so the bit length must divide by 8.
        if (outputLength % 8L != 0L) {
            throw new IllegalStateException("outputLength not a multiple of 8");
        }
        for (long produced = 0L; produced < outputLength; ) {
            // When the queue is used up, another permutation produces the next rate-sized block of
            // output.
            if (keccakStateImpl.bitsInQueue == 0) {
                keccakStateImpl.permute();
                keccakStateImpl.extract();
                keccakStateImpl.bitsInQueue = keccakStateImpl.rate;
            }
            // Takes whichever is smaller, the bits left in the queue or the bits still owed; the
            // source offset skips bits already read from this block.
            int chunk = (int) Math.min(keccakStateImpl.bitsInQueue, outputLength - produced);
            System.arraycopy(queue, (keccakStateImpl.rate - keccakStateImpl.bitsInQueue) / 8, bArr,
                    (int) (produced / 8L), chunk / 8);
            keccakStateImpl.bitsInQueue -= chunk;
            produced += chunk;
        }
        keccakStateImpl.init(keccakStateImpl.fixedOutputLength);
        return bArr;
    }

    public final void resetState() {
        KeccakStateImpl keccakStateImpl = (KeccakStateImpl) this.state;
        keccakStateImpl.init(keccakStateImpl.fixedOutputLength);
    }
}
