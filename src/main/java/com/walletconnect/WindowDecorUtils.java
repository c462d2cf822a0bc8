/*
 * Forwards a flag to Window.setDecorFitsSystemWindows, which controls whether the decor fits
 * system windows.
 */
package com.walletconnect;

import android.view.Window;

import androidx.annotation.NonNull;

public abstract class WindowDecorUtils {
    public static void setFitsSystemWindows(@NonNull Window window, boolean fitSystemWindows) {
        window.setDecorFitsSystemWindows(fitSystemWindows);
    }
}
