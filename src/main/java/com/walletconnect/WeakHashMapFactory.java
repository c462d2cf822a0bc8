/*
 * Creates a WeakHashMap with initial capacity 32 whose keys can be garbage-collected.
 */
package com.walletconnect;

import java.util.WeakHashMap;

public final class WeakHashMapFactory extends MapFactory {

    @Override
    public Object create() {
        return new WeakHashMap(32);
    }
}
