/*
 * Key-set view over an IndexedHashMap whose behaviour depends on mode. In mode 0, membership,
 * removal, clearing, retaining and size go straight to the map. Other modes fall back to the
 * AbstractSet versions, which work through iterator(). In mode 0, changes made through the view
 * change the backing map.
 */
package com.walletconnect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySetView extends AbstractSet {
    public final IndexedHashMap map;
    public int mode;
    public MapKeySetView(IndexedHashMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    public MapKeySetView(IndexedHashMap map, int mode, int flags) {
        // Only mode 1 is kept; every other value, such as 2 or -1, becomes 0, and flags is not
        // used.
        this(map, mode != 1 ? 0 : 1);
    }

    @Override
    public final void clear() {
        switch(this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object entry) {
        switch (this.mode) {
            case 0:
                return this.map.containsKey(entry);
            default:
                return super.contains(entry);
        }
    }

    @Override
    public final Iterator iterator() {
        switch(this.mode) {
            case 0:
                return new MapIterator(this);
            default:
                return new MapIterator(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch(this.mode) {
            case 0:
                return this.map.remove(obj) != null;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean retainAll(Collection c) {
        switch (this.mode) {
            case 0: {
                // Walks the map's entries rather than its keys so that iterator.remove() drops the
                // whole entry; each key is read from the entry's own map at its index.
                Iterator iterator = this.map.entries.iterator();
                boolean modified = false;

                while(iterator.hasNext()) {
                    IndexedMapEntry e = (IndexedMapEntry) iterator.next();
                    if (!c.contains(e.map.keys[e.index])) {
                        iterator.remove();
                        modified = true;
                    }
                }
                return modified;
            }
            default:
                return super.retainAll(c);
        }
    }

    /**
     * Both branches return the map's entry count, so size never depends on mode.
     */
    @Override
    public final int size() {
        int mode = this.mode;
        IndexedHashMap map = this.map;
        switch(mode) {
            case 0:
                return map.size;
            default:
                return map.size;
        }

    }
}
