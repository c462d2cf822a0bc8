/*
 * Tracks one cache key's two value slots: for each index, a clean file and a temporary dirty file
 * named from the key, plus their lengths and the entry's edit state. newSnapshot hands out a view
 * only when the entry is readable, not being edited and free of errors, and every clean file
 * exists. If a clean file is missing, the entry is removed from the cache instead.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public boolean readable;
    public boolean hasErrors;
    public DiskCacheEditor currentEditor;
    public int sequenceNumber;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskCacheEntry(final DiskCache cache, final String key) {
        this.cache = cache;
        this.key = key;
        // Each entry has two values, and the lengths array and both file lists are sized to match.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // file names are "<key>.<index>" and "<key>.<index>.tmp"
        final StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        // The length marks the end of the "<key>." prefix, so setLength trims back to it after
        // each index. For example, key "abc" gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        final int length = sb.length();
        for (int i = 0; i < 2; ++i) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final RefCountedCloser newSnapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor == null && !this.hasErrors) {
            final ArrayList cleanFiles = this.cleanFiles;
            for (int size = cleanFiles.size(), i = 0; i < size; ++i) {
                if (!this.cache.fileSystem.exists((FilePath) cleanFiles.get(i))) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A missing clean file means the stored value is incomplete, so the entry
                        // is dropped, any IOException from removal is ignored, and no snapshot is
                        // returned.
                        this.cache.removeEntry(this);
                    }
                    catch (IOException ex) {}
                    return null;
                }
            }
            // The sequence number goes up by one for each snapshot issued.
            ++this.sequenceNumber;
            return new RefCountedCloser(this.cache, this);
        }
        return null;
    }
}
