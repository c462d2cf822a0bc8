/*
 * Makes one of four map types iterable, using an integer kind fixed at construction to choose the
 * iterator class.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;

public final class MultiIterable implements Iterable {
    public final int kind;
    public final Map source;

    public MultiIterable(int i, Map map) {
        this.kind = i;
        this.source = map;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int i = this.kind;
        Map map = this.source;
        // Kinds 0, 1 and 2 each pick their own iterator, and any other value falls through to the
        // AltCompactMap one. A map that does not match its kind fails with ClassCastException.
        switch (i) {
            case 0:
                return new MapNode((HashBucketMap) map);
            case 1:
                return new CompactMapIterator((CompactMap) map);
            case 2:
                return new AltMapNode((AltHashBucketMap) map);
            default:
                return new AltCompactMapIterator((AltCompactMap) map);
        }
    }
}
