/*
 * Reads and sets the light status bar through bit 8192 of the decor view's system UI visibility.
 */
package com.walletconnect;

import android.view.Window;

public abstract class LightStatusBarHelper extends WindowControllerImpl {
    public LightStatusBarHelper(Window window, ProviderAdapter providerAdapter) {
        super(window, providerAdapter);
    }

    @Override
    public final boolean isLightStatusBar() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Drop translucency and let the window draw the status bar background.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(8192);
            return;
        }
        // Turning the light status bar off only clears the bit; the window flags changed above
        // stay as they are.
        unsetSystemUiFlag(8192);
    }
}
