/*
 * Read-only iterator base: next returns source.get(index) and advances index until it reaches
 * size.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ArrayIndexIterator implements Iterator {

    @Override
    public final Object next() {
        // The cast assumes the concrete object is an IndexedSource; any other subclass fails here.
        IndexedSource arrayIndexIterator = (IndexedSource) this;
        int i = arrayIndexIterator.index;
        if (i < arrayIndexIterator.size) {
            arrayIndexIterator.index = i + 1;
            return arrayIndexIterator.source.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
