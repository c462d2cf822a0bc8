/*
 * Adds providers keyed by class to the inherited config, which must be a LinkedHashMap or the cast
 * throws. A null provider throws before the map is touched.
 */
package com.walletconnect;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class ProviderMapBuilder extends ChannelBootstrap2 {
    public ProviderMapBuilder(int i) {
        super(i);
    }

    public final void putProvider(Class<?> cls, Provider provider) {
        AbstractMap map = (LinkedHashMap) this.config;
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        map.put(cls, provider);
    }
}
