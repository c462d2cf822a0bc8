package com.walletconnect;

import android.view.View;

/** Written for the build: LayoutChangeVisibilityListener names this type and nothing defines it. */
public interface VisibilityOwner {
    void onTargetLayout(View target);
}
