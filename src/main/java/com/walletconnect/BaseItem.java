package com.walletconnect;

/** Written for the build: AbstractLayoutItem names this type and nothing defines it. */
public abstract class BaseItem {
    public final int layoutId;

    public BaseItem(int layoutId) {
        this.layoutId = layoutId;
    }
}
