/*
 * Picks an insets-controller implementation. A given platform controller is wrapped directly,
 * while the window constructor uses the window's own controller on API 30 and above and
 * LegacyInsetsController below that.
 */
package com.walletconnect;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {

    public final PercentCodec controller;

    public WindowInsetsControllerCompat(WindowInsetsController insetsController) {
        controller = new WindowInsetsControllerImpl(insetsController, new ProviderAdapter(insetsController));
    }

    public WindowInsetsControllerCompat(Window window, View view) {
        ProviderAdapter adapter = new ProviderAdapter(5, view);
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerImpl impl = new WindowInsetsControllerImpl(window.getInsetsController(), adapter);
            // Only this path records the window on the implementation.
            impl.window = window;
            controller = impl;
        } else {
            controller = new LegacyInsetsController(window, adapter);
        }
    }
}
