package com.walletconnect;

/** Written for the build: DefaultOptions names this type and nothing defines it. */
public class BaseOptions {
    public final int flags;

    public BaseOptions(int flags) {
        this.flags = flags;
    }
}
