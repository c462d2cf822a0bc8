/*
 * Registers a single back callback with the OnBackInvokedDispatcher found from a view, and removes
 * it again. The callback is built by wrapping a BackPressedHandler in a
 * BackInvokedCallbackAdapter. The callback field is the shared state: register does nothing while
 * it is set, so a second register needs an unregister first.
 */
package com.walletconnect;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackPressedHandler callback2) {
        Objects.requireNonNull(callback2);
        return new BackInvokedCallbackAdapter(callback2, 3);
    }

    public void register(@NonNull BackPressedHandler callback2, @NonNull View view, boolean isInputOpen) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        // Also returns without registering when no dispatcher is found for the view.
        if (this.callback != null || (onBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        if (isInputOpen) {
            OnBackInvokedCallback createCallback = createCallback(callback2);
            this.callback = createCallback;
            // 1000000 is the dispatcher's overlay priority, so while input is open this callback
            // is asked before callbacks at the default priority 0.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, createCallback);
            return;
        }
        OnBackInvokedCallback createCallback2 = createCallback(callback2);
        this.callback = createCallback2;
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, createCallback2);
    }

    public void unregister(@NonNull View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcher != null) {
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
            // Cleared only when a dispatcher was found; otherwise the field stays set and later
            // register calls stay no-ops.
            this.callback = null;
        }
    }
}
