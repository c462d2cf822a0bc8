/*
 * Window-insets wrapper over a platform WindowInsets that reads consumption and stable insets from
 * it. Stable insets are computed lazily and cached in stableInsets, which setStableInsets can
 * replace; the consume methods wrap the platform's consumed copy in a new WindowInsetsCompat.
 */
package com.walletconnect;

import android.view.WindowInsets;

import androidx.annotation.NonNull;

public class StableInsetsWindowInsets extends WindowInsetsImplBase {

    public InsetsValues stableInsets = null;

    public StableInsetsWindowInsets(@NonNull WindowInsetsCompat host, @NonNull WindowInsets insets) {
        super(host, insets);
    }

    @NonNull
    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.g(null, platformInsets.consumeStableInsets());
    }


    @NonNull
    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.g(null, platformInsets.consumeSystemWindowInsets());
    }


    @NonNull
    @Override
    public final InsetsValues getStableInsets() {
        // Built once, in left, top, right, bottom order, and then reused; a value set through
        // setStableInsets is returned as is until it is replaced.
        if (stableInsets == null) {
            WindowInsets platformInsets = this.platformInsets;
            stableInsets = InsetsValues.of(
                    platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetsValues stableInsets) {
        // Null clears the cache, so the next getStableInsets rebuilds it from platformInsets.
        this.stableInsets = stableInsets;
    }
}
