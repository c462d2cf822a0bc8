package com.walletconnect;

/** Written for the build: ProxyWrapper names this type and nothing defines it. */
public abstract class ProxyBase {
    public final ProxyTarget target;

    public ProxyBase(ProxyTarget target) {
        this.target = target;
    }
}
