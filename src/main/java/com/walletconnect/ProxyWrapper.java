/*
 * Concrete ProxyBase subclass that only passes its ProxyTarget to the superclass constructor.
 */
package com.walletconnect;

public final class ProxyWrapper extends ProxyBase
{
    public ProxyWrapper(final ProxyTarget target) {
        super(target);
    }
}
