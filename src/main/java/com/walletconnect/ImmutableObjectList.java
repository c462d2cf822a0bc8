/*
 * Read-only list view over an Object array that takes every second slot, starting at offset, for
 * length elements.
 */
package com.walletconnect;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {

    public final transient Object[] values;
    public final transient int offset;
    public final transient int length;

    public ImmutableObjectList(int offset, int length, Object[] values) {
        super();
        this.values = values;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        BindingUtils.checkElementIndex(index, length);
        // Example: offset 1 reads values[1], values[3] and values[5] for indexes 0, 1 and 2.
        Object value = values[index * 2 + offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }
}
