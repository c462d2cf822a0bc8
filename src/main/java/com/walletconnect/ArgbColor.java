/*
 * Immutable packed ARGB colour with black and transparent constants; toString prints eight hex
 * digits, so 0xFF000000 gives #ff000000.
 */
package com.walletconnect;

public final class ArgbColor extends ColorBase {

    public final int argb;

    public ArgbColor(int c) {
        this.argb = c;
    }

    public static final ArgbColor BLACK = new ArgbColor(0xFF000000);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0x00000000);

    @Override
    public final String toString() {
        return String.format("#%08x", argb);
    }
}
