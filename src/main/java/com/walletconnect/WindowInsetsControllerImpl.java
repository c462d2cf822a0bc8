/*
 * Controls system bar appearance through a WindowInsetsController and also mirrors the legacy
 * decor-view flags once a Window has been assigned. Each light-bar setter first sets or clears the
 * legacy bit on the decor view and then calls InsetsHelper on the controller; while window is
 * still null, only the controller path runs.
 */
package com.walletconnect;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerImpl extends PercentCodec {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Window window;
    public final WindowInsetsController insetsController;
    public final InsetsHolder insetsHolder;

    public WindowInsetsControllerImpl(WindowInsetsController insetsController, InsetsHolder insetsHolder) {
        super(3, null);
        this.insetsController = insetsController;
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        // Bit 8 is WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean z) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                // 16 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; the clear branch masks with -17,
                // which equals ~16.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            InsetsHelper.setLightNavigationBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
        }
        InsetsHelper.clearLightNavigationBars(windowInsetsController);
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean z) {
        Window window = this.window;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; -8193 in the other branch equals
                // ~8192 and clears only that bit.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            InsetsHelper.setLightStatusBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
        }
        InsetsHelper.clearLightStatusBars(windowInsetsController);
    }

    @Override
    public final void controlWindowInsetsAnimation() {
        ((EmptyHolder4) this.insetsHolder.target).show();
        this.insetsController.show(0);
    }
}
