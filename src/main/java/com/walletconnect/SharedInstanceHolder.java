/*
 * Lazily creates one SettingsStore per process and hands the same store to every caller. Creation
 * and reads are done under a lock on the shared holder, and the store is built from the
 * application context when one is available, so the store does not keep the caller's own context.
 */
package com.walletconnect;

import android.content.Context;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE;
    public SettingsStore instance;

    static {
        SharedInstanceHolder sharedInstanceHolder = new SharedInstanceHolder();
        sharedInstanceHolder.instance = null;
        INSTANCE = sharedInstanceHolder;
    }

    public static SettingsStore getInstance(Context context) {
        SharedInstanceHolder sharedInstanceHolder = INSTANCE;
        synchronized (sharedInstanceHolder) {
            if (sharedInstanceHolder.instance == null) {
                // Falls back to the given context when it has no application context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                sharedInstanceHolder.instance = new SettingsStore(context, 2);
            }
            return sharedInstanceHolder.instance;
        }
    }
}
