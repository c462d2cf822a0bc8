/*
 * An always-empty, read-only MutableIndexedMap. Every lookup or removal, by index or by key,
 * returns null, and every view is an empty collection. Size is zero, and putAt, putAll and put
 * throw UnsupportedOperationException.
 */
package com.walletconnect;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptyMap implements MutableIndexedMap {
    @Override
    public final Object get(int i) {
        return null;
    }

    @Override
    public final Object remove(int i) {
        return null;
    }

    @Override
    public final Object get(Object obj) {
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        return null;
    }

    @Override
    public final Iterable iterable() {
        return Collections.emptySet();
    }

    @Override
    public final Object putAt(int i, Object obj) {
        // The "put" message tells this indexed insert apart from the message-less throws of putAll
        // and put.
        throw new UnsupportedOperationException("put");
    }

    /**
     * clear is a no-op rather than a throw, because there is nothing to remove.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final boolean containsKey(Object obj) {
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return false;
    }

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Set keySet() {
        return Collections.emptySet();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Collection values() {
        return Collections.emptyList();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // The key is cast to Integer before the throw, so a non-Integer key gives
        // ClassCastException instead of UnsupportedOperationException.
        Integer num = (Integer) obj;
        throw new UnsupportedOperationException();
    }
}
