/*
 * Immutable map backed by a shared array and a precomputed hash table, paired with an inverse map
 * that looks entries up by value. The forward and inverse instances share one values array and
 * point at each other. They differ only in their lookup table and in hashOffset (0 forward, 1
 * inverse), which get and both views pass along.
 */
package com.walletconnect;

public final class ImmutableHashMap extends ImmutableMapBase {
    /**
     * Empty map with no table that serves as its own inverse.
     */
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap();

    public final transient Object keys;
    public final transient Object[] values;
    public final transient int hashOffset;
    public final transient int size;
    public final transient ImmutableHashMap inverse;

    public ImmutableHashMap() {
        this.keys = null;
        this.values = new Object[0];
        this.hashOffset = 0;
        this.size = 0;
        this.inverse = this;
    }

    public ImmutableHashMap(
            Object keys, Object[] values, int size, ImmutableHashMap inverse) {
        this.keys = keys;
        this.values = values;
        this.hashOffset = 1;
        this.size = size;
        this.inverse = inverse;
    }

    public ImmutableHashMap(Object[] pairs, int size) {
        this.values = pairs;
        this.size = size;
        this.hashOffset = 0;
        int HASH_TABLE_SIZE = 0;
        // With fewer than two entries the table size stays 0 and tableSizeFor is not called.
        if (size >= 2) {
            HASH_TABLE_SIZE = FrozenSet.tableSizeFor(size);
        }
        this.keys = HashedImmutableMap.createHashTable(pairs, size, HASH_TABLE_SIZE, 0);
        // The second table hashes the values, so the inverse map looks up by value
        Object inverseTable = HashedImmutableMap.createHashTable(pairs, size, HASH_TABLE_SIZE, 1);
        // Passing this as the inverse's inverse makes inverse.inverse return the original map.
        this.inverse = new ImmutableHashMap(inverseTable, pairs, size, this);
    }

    @Override
    public final EntrySet createEntrySet() {
        final int size = this.size;
        final Object[] values = this.values;
        final int hashOffset = this.hashOffset;
        return new EntrySet(this, values, hashOffset, size);
    }

    @Override
    public final KeySet createKeySet() {
        final int size = this.size;
        final Object[] values = this.values;
        final int hashOffset = this.hashOffset;
        return new KeySet(this, new ImmutableObjectList(hashOffset, size, values));
    }

    @Override
    public final Object get(Object key) {
        // The lookup uses this instance's own table and hashOffset, the same ones its views are
        // given.
        Object map = HashedImmutableMap.lookup(this.keys, this.values, this.size, this.hashOffset, key);
        return (map == null) ? null : map;
    }

    @Override
    public final void onBuildComplete() {
    }

    @Override
    public final int size() {
       return this.size;
    }
}
