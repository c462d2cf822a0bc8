/*
 * An Int-keyed LRU cache of Executable values that closes values evicted for size.
 */
package com.walletconnect

import android.util.LruCache

class ClosableLruCache(maxSize: Int) : LruCache<Int, Executable>(maxSize) {

    override fun entryRemoved(
        evicted: Boolean,
        key: Int,
        oldValue: Executable,
        newValue: Executable?
    ) {
        // Removed or replaced values stay open.
        if (evicted) {
            oldValue.close()
        }
    }
}
