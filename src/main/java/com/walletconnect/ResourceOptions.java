package com.walletconnect;

/** Written for the build: SizedNamedResource names this type and nothing defines it. */
public final class ResourceOptions {
    public final int flags;

    public ResourceOptions(ResourceOptions options) {
        this.flags = options == null ? 0 : options.flags;
    }
}
