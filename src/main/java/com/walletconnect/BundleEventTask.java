/*
 * Wraps one event's arguments in a Runnable so that the call to the owner's handleEvent can be
 * deferred and run wherever the task is submitted.
 */
package com.walletconnect;

import android.os.Bundle;

public final class BundleEventTask
    implements Runnable {
    public final ServiceHolder2 owner;
    public final String name;
    public final String tag;
    public final Bundle extras;
    public final boolean visible;
    public final boolean internal;
    public final boolean silent;
    public final String category;
    public final long time;

    public BundleEventTask(ServiceHolder2 owner, String name, String tag, long time, Bundle extras, boolean visible, boolean internal, boolean silent) {
        this.owner = owner;
        this.name = name;
        this.tag = tag;
        this.time = time;
        this.extras = extras;
        this.visible = visible;
        this.internal = internal;
        this.silent = silent;
        // No constructor argument supplies a category, so every task passes null for it to
        // handleEvent.
        this.category = null;
    }

    @Override
    public final void run() {
        // Forwards the captured fields in handleEvent's parameter order, which puts time before
        // extras.
        owner.handleEvent(name, tag, time, extras, visible, internal, silent, category);
    }
}
