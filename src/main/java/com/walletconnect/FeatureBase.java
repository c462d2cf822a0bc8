package com.walletconnect;

/** Written for the build: AbstractFeature names this type and nothing defines it. */
public abstract class FeatureBase {
    public final Object owner;
    public final int flags;

    public FeatureBase(Object owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }
}
