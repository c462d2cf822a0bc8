/*
 * Represents a hashed cache entry that sits in one doubly linked queue, chosen by kind at
 * construction: kind 0 serves the access-queue methods and kind 1 the write-queue methods. Both
 * queues share the same time, next and previous fields, so a node carries one timestamp and one
 * pair of links. Getters for the other queue throw UnsupportedOperationException, and setters for
 * it pass the value to the HashedEntry setter and then throw.
 */
package com.google.common.cache;

import com.walletconnect.HashedEntry;
import com.walletconnect.LoggingConcurrentMap;
import com.walletconnect.QueueEntry;

public final class QueueNode extends HashedEntry {
    /**
     * 0 selects the access queue and 1 the write queue; with any other value every getter throws
     * and every setter takes the superclass path.
     */
    public final int kind;
    /**
     * Holds the access time for kind 0 and the write time for kind 1; it is volatile, so a store
     * by one thread is visible to later reads on another.
     */
    public volatile long time = Long.MAX_VALUE;
    /**
     * Successor link in whichever queue kind selects.
     */
    public QueueEntry next;
    /**
     * Predecessor link in whichever queue kind selects.
     */
    public QueueEntry previous;

    public QueueNode(Object key, int hash, int kind) {
        super(key, hash);
        this.kind = kind;
        // Both branches do the same work, so kind changes only which accessors succeed later.
        if (kind != 1) {
            this.time = Long.MAX_VALUE;
            // read only for its class-initialization side effect
            int ignored = LoggingConcurrentMap.initMarker;
            // Links start at the shared LocalCache$NullEntry.INSTANCE, not at null.
            this.previous = LocalCache$NullEntry.INSTANCE;
            this.next = LocalCache$NullEntry.INSTANCE;
        } else {
            this.time = Long.MAX_VALUE;
            // read only for its class-initialization side effect
            int ignored = LoggingConcurrentMap.initMarker;
            this.previous = LocalCache$NullEntry.INSTANCE;
            this.next = LocalCache$NullEntry.INSTANCE;
        }
    }

    /**
     * Works only when kind is 0, so a write-queue node (kind 1) asked for its access time throws.
     */
    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final long getAccessTime() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException();
        }
        return this.time;
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final QueueEntry getNextInAccessQueue() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException();
        }
        return this.next;
    }

    /**
     * Works only when kind is 1, and reads the same next field that getNextInAccessQueue uses for
     * kind 0.
     */
    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final QueueEntry getNextInWriteQueue() {
        if (this.kind != 1) {
            throw new UnsupportedOperationException();
        }
        return this.next;
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final QueueEntry getPreviousInAccessQueue() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException();
        }
        return this.previous;
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final QueueEntry getPreviousInWriteQueue() {
        if (this.kind != 1) {
            throw new UnsupportedOperationException();
        }
        return this.previous;
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final long getWriteTime() {
        if (this.kind != 1) {
            throw new UnsupportedOperationException();
        }
        return this.time;
    }

    /**
     * For kind 0 this stores into time; any other kind calls HashedEntry.setAccessTime and then
     * throws, so time is left unchanged.
     */
    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final void setAccessTime(long accessTime) {
        if (this.kind != 0) {
            super.setAccessTime(accessTime);
            throw null;
        } else {
            this.time = accessTime;
        }
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final void setNextInAccessQueue(QueueEntry queueEntry) {
        if (this.kind != 0) {
            super.setNextInAccessQueue(queueEntry);
            throw null;
        } else {
            this.next = queueEntry;
        }
    }

    /**
     * For kind 1 this stores into next; any other kind runs the superclass setter and then throws.
     */
    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final void setNextInWriteQueue(QueueEntry queueEntry) {
        if (this.kind != 1) {
            super.setNextInWriteQueue(queueEntry);
            throw null;
        } else {
            this.next = queueEntry;
        }
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final void setPreviousInAccessQueue(QueueEntry queueEntry) {
        if (this.kind != 0) {
            super.setPreviousInAccessQueue(queueEntry);
            throw null;
        } else {
            this.previous = queueEntry;
        }
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final void setPreviousInWriteQueue(QueueEntry queueEntry) {
        if (this.kind != 1) {
            super.setPreviousInWriteQueue(queueEntry);
            throw null;
        } else {
            this.previous = queueEntry;
        }
    }

    @Override // com.walletconnect.HashedEntry, com.walletconnect.QueueEntry
    public final void setWriteTime(long writeTime) {
        if (this.kind != 1) {
            super.setWriteTime(writeTime);
            throw null;
        } else {
            this.time = writeTime;
        }
    }
}
