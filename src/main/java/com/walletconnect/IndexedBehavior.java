package com.walletconnect;

/** Written for the build: BaseBehavior names this type and nothing defines it. */
public class IndexedBehavior {
    public final int index;

    public IndexedBehavior(int index) {
        this.index = index;
    }
}
