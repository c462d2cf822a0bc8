package com.walletconnect;

/** Written for the build: AbstractBoundedRange names this type and nothing defines it. */
public abstract class AbstractRange {
    public final int start;
    public final int end;

    public AbstractRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
