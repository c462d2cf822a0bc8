/*
 * Weak reference to a data-binding object, enqueued on the given queue once that object is
 * collected, which tracks one observed target and the listener registered on it under an id.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ObserverReference extends WeakReference {
    public final int id;
    public final BindingListener listener;
    public Object target;

    public ObserverReference(androidx.databinding.a binding, int id, BindingListener listener, ReferenceQueue queue) {
        super(binding, queue);
        this.id = id;
        this.listener = listener;
    }

    /**
     * Returns true only if a target was set and its listener removed. The target is cleared either
     * way, so a second call returns false.
     */
    public final boolean unbindIfAlive() {
        Object target = this.target;
        boolean alive = false;
        if (target != null) {
            listener.removeListener(target);
            alive = true;
        }
        this.target = null;
        return alive;
    }
}
