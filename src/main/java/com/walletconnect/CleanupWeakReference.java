/*
 * Weak reference that carries a Cleanup object next to its referent and is registered with a
 * ReferenceQueue, so the referent's collection can be seen on that queue.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class CleanupWeakReference extends WeakReference implements CleanupReference {
    public final Cleanup cleanup;

    @Override
    public final CleanupReference copyWithQueue(ReferenceQueue referenceQueue, CleanupNode cleanupNode) {
        return new CleanupWeakReference(referenceQueue, get(), cleanupNode);
    }

    @Override
    public final Cleanup getCleanup() {
        return this.cleanup;
    }

    public CleanupWeakReference(ReferenceQueue referenceQueue, Object obj, Cleanup cleanup) {
        super(obj, referenceQueue);
        this.cleanup = cleanup;
    }
}
