/*
 * Releases one handle on a disk cache entry by decrementing the entry's sequenceNumber under the
 * cache lock. When the count reaches zero on an entry flagged with errors, the entry is removed
 * from the cache.
 */
package com.walletconnect;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class RefCountedCloser implements Closeable {
    public boolean closed;
    public final DiskCacheEntry entry;
    public final DiskCache owner;

    public RefCountedCloser(DiskCache owner, DiskCacheEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // Repeated close calls return early, so each handle lowers the count only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache cache = this.owner;
        synchronized (cache) {
            DiskCacheEntry diskCacheEntry = this.entry;
            int remaining = diskCacheEntry.sequenceNumber - 1;
            diskCacheEntry.sequenceNumber = remaining;
            if (remaining == 0 && diskCacheEntry.hasErrors) {
                Regex regex = DiskCache.KEY_PATTERN;
                cache.removeEntry(diskCacheEntry);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
