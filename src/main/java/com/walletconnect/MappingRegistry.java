/*
 * Holds two HashMaps copied from a builder at construction, so later changes to the builder's maps
 * do not reach this registry.
 */
package com.walletconnect;

import java.util.HashMap;

public final class MappingRegistry {
    public final HashMap nameIndex;
    public final HashMap typeIndex;

    public MappingRegistry(MappingRegistryBuilder builder) {
        this.nameIndex = new HashMap(builder.nameIndex);
        this.typeIndex = new HashMap(builder.typeIndex);
    }
}
