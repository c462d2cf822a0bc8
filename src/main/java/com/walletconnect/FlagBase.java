package com.walletconnect;

/** Written for the build: NamedResource names this type and nothing defines it. */
public abstract class FlagBase {
    public final boolean flag;

    public FlagBase(boolean flag) {
        this.flag = flag;
    }
}
