/*
 * A read-only live view that returns each element of the source list as its toString, keeping
 * nulls as null. Size follows the source, and nothing is copied.
 */
package com.walletconnect;

import java.util.AbstractList;
import java.util.List;

public final class ToStringList extends AbstractList {
    public final int kind;
    public final List source;

    public ToStringList(final List source, final int i) {
        super();
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get(final int index) {
        // Every kind value takes the same conversion, so kind never changes the result: an Integer
        // 7 comes back as the String "7".
        switch (this.kind) {
            case 0:
                final Object value = this.source.get(index);
                if (value == null) {
                    return null;
                }
                return value.toString();
            case 1:
                final Object value2 = this.source.get(index);
                if (value2 == null) {
                    return null;
                }
                return value2.toString();
            default:
                final Object value3 = this.source.get(index);
                return (value3 == null) ? null : value3.toString();
        }
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
