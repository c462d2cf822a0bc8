/*
 * Adapts a primitive byte source to java.util.Iterator: subclasses supply nextByte, next boxes
 * each byte, and remove always throws.
 */
package com.walletconnect;

import java.util.Iterator;

public abstract class AbstractByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
