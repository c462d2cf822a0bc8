/*
 * SHA-512 digest built on a shared 64-bit-word digest base. This class supplies the fixed starting
 * state, the 64-byte output step and state copying.
 */
package com.walletconnect;

public final class Sha512Digest extends LongDigestBase {
    public Sha512Digest() {
    }

    public Sha512Digest(LongDigestBase t) {
        super(t);
    }

    @Override
    public final void attach(Copyable copyable) {
        // Accepts only another Sha512Digest; any other Copyable fails the cast.
        this.copyStateFrom((Sha512Digest) copyable);
    }

    @Override
    public final Copyable copy() {
        return new Sha512Digest(this);
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // The output is the eight state words written big-endian at offsets 0 to 56, so out needs
        // 64 bytes from outOff.
        this.processFinalBlock();
        EventLogger.longToBigEndian(this.state0, out, outOff);
        EventLogger.longToBigEndian(this.state1, out, outOff + 8);
        EventLogger.longToBigEndian(this.state2, out, outOff + 16);
        EventLogger.longToBigEndian(this.state3, out, outOff + 24);
        EventLogger.longToBigEndian(this.state4, out, outOff + 32);
        EventLogger.longToBigEndian(this.state5, out, outOff + 40);
        EventLogger.longToBigEndian(this.state6, out, outOff + 48);
        EventLogger.longToBigEndian(this.state7, out, outOff + 56);
        // Resetting after output lets the same instance start a new message right away.
        this.reset();
        return 0x40;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestSize() {
        return 0x40;
    }

    @Override
    public final void reset() {
        // Clears the shared base state, then reloads the eight fixed initial words.
        super.reset();
        this.state0 = 7640891576956012808L;
        this.state1 = -4942790177534073029L;
        this.state2 = 4354685564936845355L;
        this.state3 = -6534734903238641935L;
        this.state4 = 5840696475078001361L;
        this.state5 = -7276294671716946913L;
        this.state6 = 2270897969802886507L;
        this.state7 = 6620516959819538809L;
    }
}
