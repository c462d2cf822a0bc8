package com.walletconnect;

/** Written for the build: SizedSpec names this type and nothing defines it. */
public abstract class SizeBase {
    public final int width;
    public final int height;

    public SizeBase(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
