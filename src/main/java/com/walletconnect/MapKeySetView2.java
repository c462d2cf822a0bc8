/*
 * Set view over a HashBucketMap's keys whose behavior depends on mode. In mode 0, clear, contains,
 * remove and retainAll act directly on the map. In any other mode they fall back to AbstractSet
 * defaults, which work through the iterator. Both modes report the map's size, and each builds its
 * own kind of MapIterator.
 */
package com.walletconnect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySetView2 extends AbstractSet {
    public int mode;
    public final HashBucketMap map;

    /**
     * The third argument is not stored.
     */
    public MapKeySetView2(MultiMapSource multiMapSource, int i, int i2) {
        this.mode = i;
        this.map = multiMapSource;
    }

    public MapKeySetView2(MultiMapSource multiMapSource, int i) {
        // Only a flag of 1 gives mode 1, and every other value gives mode 0. For example, 2
        // becomes 0.
        this(multiMapSource, i == 1 ? 1 : 0, 0);
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                // AbstractCollection.clear removes through the iterator, so this mode relies on
                // MapIterator supporting remove.
                super.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                return this.map.containsKey(obj);
            default:
                // The inherited contains scans the iterator, taking time linear in the map's size.
                return super.contains(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new MapIterator(this);
            default:
                return new MapIterator(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                return this.map.remove(obj) != null;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // Walks the map's entries and removes each one whose key, read as keys[index] from
                // the node's own map, is absent from the collection. Returns true if at least one
                // was removed.
                Iterator iterator = this.map.entries.iterator();
                boolean z = false;
                while (iterator.hasNext()) {
                    MapNode mapNode = (MapNode) iterator.next();
                    if (!collection.contains(mapNode.map.keys[mapNode.index])) {
                        iterator.remove();
                        z = true;
                    }
                }
                return z;
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Both branches return the same field, so size doesn't depend on mode.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
