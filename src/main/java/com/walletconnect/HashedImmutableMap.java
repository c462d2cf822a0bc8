/*
 * Immutable map that keeps keys and values interleaved in one array, with keys in even slots and
 * values at key index XOR 1. A separate open-addressing index table holds the key positions.
 * createHashTable builds that table with linear probing from a smeared hash. The slot width is
 * byte for up to 128 slots, short for up to 32768 and int beyond that, and an all-ones value marks
 * an empty slot. lookup follows the same probe sequence and stops at the first empty slot. Null
 * keys and values are rejected at build time, and so are duplicate keys.
 */
package com.walletconnect;

import java.util.Arrays;
import java.util.Objects;

public final class HashedImmutableMap extends AbstractImmutableMap {
    public static final HashedImmutableMap EMPTY = new HashedImmutableMap(0, null, new Object[0]);

    /*
     * Open-addressing table of key indices into alternatingEntries (a byte[], short[] or int[],
     * or null for fewer than two entries). Empty slots hold all one bits.
     */
    public final transient Object table;
    public final transient Object[] alternatingEntries;
    public final transient int size;

    public HashedImmutableMap(int size, Object table, Object[] alternatingEntries) {
        this.table = table;
        this.alternatingEntries = alternatingEntries;
        this.size = size;
    }

    /**
     * Returns a hash table for the specified keys and values.
     *
     * @param alternatingKeysAndValues a sequence of key, value pairs
     * @param keyOffset If {@code 0}, every even-numbered element is a key; if {@code 1}, every
     *        odd-numbered element is a key
     */
    public static Object createHashTable(
            Object[] alternatingKeysAndValues, int n, int tableSize, int keyOffset) {
        // A single entry needs no table, because lookup compares that one key directly. Its key
        // and value are still checked for null.
        if (n == 1) {
            Objects.requireNonNull(alternatingKeysAndValues[keyOffset]);
            Objects.requireNonNull(alternatingKeysAndValues[keyOffset ^ 1]);
            return null;
        }
        // Masking reaches every slot only when tableSize is a power of two. The probe loops end
        // only when tableSize is larger than n, so that an empty slot exists.
        int mask = tableSize - 1;
        // With at most 128 slots, n is at most 127, so the largest key index is 2*126+1 = 253.
        // That stays below the 0xFF empty marker.
        if (tableSize <= 128) {
            byte[] table = new byte[tableSize];
            Arrays.fill(table, (byte) -1);
            for (int entryIndex = 0; entryIndex < n; entryIndex++) {
                // With keyOffset 0, entry 2 has its key at 4 and its value at 4^1 = 5. With
                // keyOffset 1, the key is at 5 and the value at 4.
                int keyIndex = 2 * entryIndex + keyOffset;
                Object key = alternatingKeysAndValues[keyIndex];
                Objects.requireNonNull(key);
                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                Objects.requireNonNull(value);
                int h = com.google.common.collect.Hashing.smear(key.hashCode());
                for (int i = h; true; i++) {
                    int index = i & mask;
                    int keyIndex2 = table[index] & 0xFF;
                    if (keyIndex2 == 0xFF) {
                        table[index] = (byte) keyIndex;
                        break;
                    } else if (key.equals(alternatingKeysAndValues[keyIndex2])) {
                        // Meeting an equal key while probing means the key is a duplicate, and it
                        // is reported together with both pairs.
                        throw duplicateKeyError(key, value, alternatingKeysAndValues, keyIndex2);
                    }
                }
            }
            return table;
        } else if (tableSize <= 32768) {
            short[] table = new short[tableSize];
            Arrays.fill(table, (short) -1);
            for (int entryIndex = 0; entryIndex < n; entryIndex++) {
                int keyIndex = 2 * entryIndex + keyOffset;
                Object key = alternatingKeysAndValues[keyIndex];
                Objects.requireNonNull(key);
                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                Objects.requireNonNull(value);
                int h = com.google.common.collect.Hashing.smear(key.hashCode());
                for (int i = h; true; i++) {
                    int index = i & mask;
                    int keyIndex2 = table[index] & 0xFFFF;
                    if (keyIndex2 == 0xFFFF) {
                        table[index] = (short) keyIndex;
                        break;
                    } else if (key.equals(alternatingKeysAndValues[keyIndex2])) {
                        throw duplicateKeyError(key, value, alternatingKeysAndValues, keyIndex2);
                    }
                }
            }
            return table;
        } else {
            int[] table = new int[tableSize];
            Arrays.fill(table, -1);
            for (int entryIndex = 0; entryIndex < n; entryIndex++) {
                int keyIndex = 2 * entryIndex + keyOffset;
                Object key = alternatingKeysAndValues[keyIndex];
                Objects.requireNonNull(key);
                Object value = alternatingKeysAndValues[keyIndex ^ 1];
                Objects.requireNonNull(value);
                int h = com.google.common.collect.Hashing.smear(key.hashCode());
                for (int i = h; true; i++) {
                    int index = i & mask;
                    int keyIndex2 = table[index];
                    if (keyIndex2 == -1) {
                        table[index] = keyIndex;
                        break;
                    } else if (key.equals(alternatingKeysAndValues[keyIndex2])) {
                        throw duplicateKeyError(key, value, alternatingKeysAndValues, keyIndex2);
                    }
                }
            }
            return table;
        }
    }

    public static IllegalArgumentException duplicateKeyError(
            Object key, Object value, Object[] alternatingKeysAndValues, int conflictingKeyIndex) {
        String k1 = String.valueOf(key);
        String v1 = String.valueOf(value);
        String k2 = String.valueOf(alternatingKeysAndValues[conflictingKeyIndex]);
        String v2 = String.valueOf(alternatingKeysAndValues[conflictingKeyIndex ^ 1]);
        StringBuilder sb =
                new StringBuilder(k1.length() + k2.length() + v1.length() + v2.length() + 39);
        String message = StringBuilderUtil.appendAndBuild(
                sb.append("Multiple entries with same key: ").append(k1).append("=").append(v1),
                " and ", k2, "=", v2);
        return new IllegalArgumentException(message);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get(Object key) {
        // This map stores keys at offset 0, so the key position is passed as 0.
        Object value = lookup(this.table, this.alternatingEntries, this.size, 0, key);
        return (value == null) ? null : value;
    }

    @SuppressWarnings("unchecked")
    public static Object lookup(Object hashTable, Object[] alternatingKeysAndValues, int kvSize, int kvOffset, Object key) {
        Object value = null;
        // A null key always misses, since no null keys are stored.
        if (key == null) {
            return null;
        }
        if (kvSize == 1) {
            Object k = alternatingKeysAndValues[kvOffset];
            Objects.requireNonNull(k);
            if (k.equals(key)) {
                value = alternatingKeysAndValues[kvOffset ^ 1];
                Objects.requireNonNull(value);
            }
            return value;
        } else if (hashTable == null) {
            return null;
        }
        Object valueEntry = null;
        if (hashTable instanceof byte[]) {
            byte[] table = (byte[]) hashTable;
            int mask = table.length - 1;
            int h = com.google.common.collect.Hashing.smear(key.hashCode());
            for (int i = h; true; i++) {
                int keyIndex = mask & i;
                int foundIndex = table[keyIndex] & 0xFF;
                // Reaching an empty slot before an equal key means the key is absent, and null is
                // returned.
                if (foundIndex == 0xFF) {
                    return valueEntry;
                } else if (key.equals(alternatingKeysAndValues[foundIndex])) {
                    return alternatingKeysAndValues[foundIndex ^ 1];
                }
            }
        } else if (hashTable instanceof short[]) {
            short[] table = (short[]) hashTable;
            int mask = table.length - 1;
            int h = com.google.common.collect.Hashing.smear(key.hashCode());
            for (int i = h; true; i++) {
                int keyIndex = mask & i;
                int foundIndex = table[keyIndex] & 0xFFFF;
                if (foundIndex == 0xFFFF) {
                    return valueEntry;
                } else if (key.equals(alternatingKeysAndValues[foundIndex])) {
                    return alternatingKeysAndValues[foundIndex ^ 1];
                }
            }
        } else {
            int[] table = (int[]) hashTable;
            int mask = table.length - 1;
            int h = com.google.common.collect.Hashing.smear(key.hashCode());
            for (int i = h; true; i++) {
                int keyIndex = mask & i;
                int foundIndex = table[keyIndex];
                if (foundIndex == -1) {
                    return valueEntry;
                } else if (key.equals(alternatingKeysAndValues[foundIndex])) {
                    return alternatingKeysAndValues[foundIndex ^ 1];
                }
            }
        }
    }

    @Override
    public final AbstractImmutableCollection createValues() {
        // Passes 1 where the key set passes 0, matching the value and key positions in
        // alternatingEntries.
        return new ImmutableObjectList(1, this.size, this.alternatingEntries);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void checkNotPartialView() {}

    @Override
    public final MapKeySet createKeySet() {
        ImmutableObjectList immutableObjectList = new ImmutableObjectList(0, this.size, this.alternatingEntries);
        return new MapKeySet(this, immutableObjectList);
    }

    @Override
    public final MapEntrySet createEntrySet() {
        int size = this.size;
        Object[] alternatingEntries = this.alternatingEntries;
        return new MapEntrySet(this, alternatingEntries, 0, size);
    }
}
