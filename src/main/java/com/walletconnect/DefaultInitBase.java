package com.walletconnect;

/** Written for the build: ObjectDefaultInit names this type and nothing defines it. */
public class DefaultInitBase {
    public final int flags;

    public DefaultInitBase(int flags) {
        this.flags = flags;
    }
}
