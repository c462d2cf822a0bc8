/*
 * Adapts several sources to one Iterator, with the int kind set by the constructor deciding how
 * next, hasNext and remove behave. Kinds 0 to 3 wrap an iterator over a's elements (for kind 2,
 * a's keys) and return strings. Kinds 4 and 6 keep a tu1 node in impl and follow its i link until
 * they come back to the owner's b node. The three-argument constructor accepts any kind: for 5 and
 * unlisted kinds, items pass through CharSequence.toString and remove goes to the wrapped
 * iterator, while all other kinds refuse removal.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ModeIterator implements Iterator {
    public int kind;
    /**
     * Holds either a java.util.Iterator (every kind except 4 and 6) or, for kinds 4 and 6, the tu1
     * node last returned, starting at the sentinel b.
     */
    public Object impl;
    public final Iterable thiz;

    public ModeIterator(nt8 compactor) {
        thiz = compactor;
        kind = 0;
        impl = compactor.a.iterator();
    }

    public ModeIterator(lt8 compactor) {
        thiz = compactor;
        kind = 3;
        impl = compactor.a.iterator();
    }

    public ModeIterator(nk9 buildInfo) {
        thiz = buildInfo;
        kind = 2;
        impl = buildInfo.a.keySet().iterator();
    }

    public ModeIterator(k0a markup) {
        thiz = markup;
        kind = 1;
        impl = markup.a.iterator();
    }

    /**
     * There is no check on arg3: a kind outside 0 to 6 behaves like 5 in every method.
     */
    public ModeIterator(Iterable code, Iterator iterator, int arg3) {
        kind = arg3;
        thiz = code;
        impl = iterator;
    }

    @Override
    public final Object next() {
        switch(kind) {
            case 1:
            case 2: {
                return (String)((Iterator)impl).next();
            }
            case 4: {
                return this.nextNode();
            }
            case 6: {
                return this.nextNode();
            }
            default: {
                return this.nextString();
            }
        }
    }

    public ModeIterator(xu1 xu) {
        super();
        thiz = xu;
        kind = 6;
        impl = xu.b;
    }

    /**
     * The int argument is not used.
     */
    public ModeIterator(xu1 xu, int i) {
        this(xu);
    }

    public ModeIterator(yu1 yu) {
        super();
        thiz = yu;
        kind = 4;
        impl = yu.b;
    }

    public ModeIterator(yu1 yu, int i) {
        this(yu);
    }

    /**
     * impl moves before the check, so past the last node the call leaves impl on b and throws; for
     * example, b→A→B→b yields A, then B, then NoSuchElementException.
     */
    public final tu1 nextNode() {
        switch(kind) {
            case 4: {
                tu1 next = ((tu1)this.impl).i;
                this.impl = next;
                if(next == ((yu1)this.thiz).b) {
                    throw new NoSuchElementException();
                }
                return next;
            }
            default: {
                tu1 next = ((tu1)this.impl).i;
                this.impl = next;
                if(next == ((xu1)this.thiz).b) {
                    throw new NoSuchElementException();
                }
                return next;
            }
        }
    }

    public final String nextString() {
        switch(kind) {
            case 0: 
            case 3: {
                return (String)((Iterator)impl).next();
            }
            case 5: {
                return ((CharSequence)((Iterator)impl).next()).toString();
            }
            default: {
                return ((CharSequence)((Iterator)impl).next()).toString();
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch(kind) {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 5: {
                return ((Iterator)impl).hasNext();
            }
            case 4: {
                // Peeks at the next link without moving impl, using the same end test as nextNode.
                return ((tu1)impl).i != ((yu1)thiz).b ? true : false;
            }
            case 6: {
                return ((tu1)impl).i != ((xu1)thiz).b ? true : false;
            }
            default: {
                return ((Iterator)impl).hasNext();
            }
        }
    }

    @Override
    public final void remove() {
        switch(kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                throw new UnsupportedOperationException("Remove not supported");
            }
            case 4: 
            case 6: {
                throw new UnsupportedOperationException("read only");
            }
            case 5: {
                ((Iterator)impl).remove();
                return;
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                throw new UnsupportedOperationException();
            }
            default: {
                ((Iterator)impl).remove();
                return;
            }
        }
    }
}
