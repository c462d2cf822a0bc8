/*
 * Wraps a Map and takes its equals, hashCode and toString from it; EMPTY is built once, at class
 * load, from a ProviderAdapter's entries.
 */
package com.walletconnect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapContainer {
    public final Map map;
    public static final ImmutableMapContainer EMPTY;

    static {
        ProviderAdapter builder = new ProviderAdapter(14);
        HashMap entries = (HashMap) builder.entries;
        // Null entries mean the builder has already been consumed.
        if (entries == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        // The unmodifiable view blocks changes through this wrapper, but it still reflects the
        // builder's HashMap.
        ImmutableMapContainer container = new ImmutableMapContainer(Collections.unmodifiableMap(entries));
        // Clearing the entries makes any second build attempt on this builder fail the null check
        // above.
        builder.entries = null;
        EMPTY = container;
    }

    public ImmutableMapContainer(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImmutableMapContainer)) {
            return false;
        }
        return this.map.equals(((ImmutableMapContainer) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
