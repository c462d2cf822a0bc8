/*
 * Read-only iterator that walks a MappingIterable's source lazily, passing each element through
 * the iterable's transform as it is returned. hasNext defers to the source iterator, so the mapped
 * sequence has the same length as the source.
 */
package com.walletconnect;

import java.util.Iterator;

public final class MappingIterator implements Iterator, IterableMarker {

    public final MappingIterable mapping;
    public final Iterator sourceIterator;

    public MappingIterator(MappingIterable mapping) {
        this.mapping = mapping;
        this.sourceIterator = mapping.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.mapping.transform.invoke(this.sourceIterator.next());
    }

    @Override
    public final void remove() {
        // Always throws, so the source can't be changed through this view.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
