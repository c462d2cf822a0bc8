/*
 * Generates deterministic signature nonces in the RFC 6979 manner: init seeds the HMAC state v and
 * k from the private key and message, then each nextK draws HMAC output from v until it yields a
 * value in [1, n). init must run before nextK, since nextK reads order and the HMAC key init
 * leaves.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

public final class RfcKCalculator implements KCalculator {

    public static final BigInteger ZERO = BigInteger.valueOf(0);

    public final HmacEngine mac;
    public final byte[] v;
    public final byte[] k;

    public BigInteger order;

    public RfcKCalculator(Digest digest) {
        mac = new HmacEngine(digest);

        v = new byte[mac.digestSize];
        k = new byte[mac.digestSize];
    }

    @Override
    public final void initWithRandom(BigInteger n, SecureRandom random) {
        throw new IllegalStateException("Operation not supported");
    }

    @Override
    public final void init(BigInteger n, BigInteger d, byte[] message) {
        this.order = n;

        Arrays.fill(v, (byte) 0x01);
        Arrays.fill(k, (byte) 0x00);

        // Key and message are both left-padded to the byte length of n; with a 256-bit n, size is
        // 32, and a 31-byte d lands at offset 1.
        int size = BigIntegers.getByteLength(n);
        byte[] x = new byte[size];

        byte[] dVal = BigIntegers.toByteArray(d);
        System.arraycopy(dVal, 0, x, size - dVal.length, dVal.length);

        byte[] mVal = new byte[size];

        BigInteger m = bitsToInt(message);
        // bitsToInt keeps at most the bit length of n, so m is below 2n and one subtraction brings
        // it below n.
        if (m.compareTo(n) >= 0) {
            m = m.subtract(n);
        }
        byte[] mValPrev = BigIntegers.toByteArray(m);
        System.arraycopy(mValPrev, 0, mVal, size - mValPrev.length, mValPrev.length);

        mac.init(new ByteArrayCopy(k));

        mac.update(v, 0, v.length);
        mac.update((byte) 0x00);
        mac.update(x, 0, size);
        mac.update(mVal, 0, size);

        mac.doFinal(k, 0);

        mac.init(new ByteArrayCopy(k, 0, k.length));
        mac.update(v, 0, v.length);

        mac.doFinal(v, 0);

        // The second round repeats the keying with separator byte 0x01 instead of 0x00.
        mac.update(v, 0, v.length);
        mac.update((byte) 0x01);
        mac.update(x, 0, size);
        mac.update(mVal, 0, size);

        mac.doFinal(k, 0);

        mac.init(new ByteArrayCopy(k, 0, k.length));
        mac.update(v, 0, v.length);

        mac.doFinal(v, 0);
    }

    @Override
    public final boolean isDeterministic() {
        return true;
    }

    @Override
    public final BigInteger nextK() {
        int tLen = BigIntegers.getByteLength(order);
        byte[] t = new byte[tLen];

        while (true) {
            int tOfs = 0;

            while (tOfs < t.length) {
                mac.update(v, 0, v.length);
                mac.doFinal(v, 0);

                // Blocks of v fill t; a 66-byte t with a 32-byte v takes 32, 32 and then 2 bytes.
                int len = Math.min(t.length - tOfs, v.length);
                System.arraycopy(v, 0, t, tOfs, len);
                tOfs += len;
            }

            BigInteger candidate = bitsToInt(t);
            if (candidate.compareTo(ZERO) > 0 && candidate.compareTo(order) < 0) {
                return candidate;
            } else {
                // Rejected candidate: rekey from v and a 0x00 byte, refresh v, then draw again.
                mac.update(v, 0, v.length);
                mac.update((byte) 0x00);

                mac.doFinal(k, 0);

                mac.init(new ByteArrayCopy(k));

                mac.update(v, 0, v.length);
                mac.doFinal(v, 0);
            }
        }
    }

    public final BigInteger bitsToInt(byte[] t) {
        BigInteger v = new BigInteger(1, t);
        // Extra low bits are dropped: 66 bytes is 528 bits, so a 521-bit order shifts right by 7.
        if (t.length * 8 > order.bitLength()) {
            v = v.shiftRight(t.length * 8 - order.bitLength());
        }
        return v;
    }
}
