/*
 * Read-only iterator over a FlatMap whose entries are stored as alternating key and value slots
 * across two flat arrays. It walks the first array, then the second. The iterator is itself the
 * Map.Entry it returns, so each call to next overwrites the key and value of the entry handed out
 * before.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class KeyValueIterator implements Map.Entry, Iterator {

    public final FlatMap map;

    public TextValue[] entries;

    public int index;

    public TextValue key;

    public TextValue value;

    public KeyValueIterator(FlatMap map) {
        this.map = map;
        TextValue[] entries = map.firstEntries;
        // An empty first array is skipped at once, so hasNext checks the second array from the
        // start.
        this.entries = entries.length == 0 ? map.secondEntries : entries;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean hasNext() {
        // The index moves two slots per entry, so the arrays must have even lengths for it to land
        // exactly on the end.
        return index != entries.length;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        key = entries[index];
        value = entries[index + 1];
        index += 2;
        // continue with the second array once the first one is exhausted
        if (index == entries.length && entries == map.firstEntries) {
            // For example, a first array of 4 slots yields two entries; index then reaches 4 and
            // iteration restarts at 0 in the second array.
            entries = map.secondEntries;
            index = 0;
        }
        return this;
    }

    @Override
    public final void remove() {
        // Removal and setValue both throw, so the map cannot be changed through this iterator.
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public final Object setValue(Object object) {
        CharSequence charSequence = (CharSequence) object;
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public final String toString() {
        return key.toString() + '=' + value.toString();
    }
}
