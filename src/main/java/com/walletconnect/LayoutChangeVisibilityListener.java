/*
 * Layout-change listener that reports target to its VisibilityOwner after each layout pass, but
 * only while target is visible; the callback's own view and bounds are ignored.
 */
package com.walletconnect;

import android.view.View;

public final class LayoutChangeVisibilityListener implements View.OnLayoutChangeListener {
    public LayoutChangeVisibilityListener(VisibilityOwner visibilityOwner, View view) {
        this.owner = visibilityOwner;
        this.target = view;
    }

    public final VisibilityOwner owner;

    public final View target;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View target = this.target;
        // 0 is View.VISIBLE; invisible or gone targets are skipped.
        if (target.getVisibility() == 0) {
            this.owner.onTargetLayout(target);
        }
    }
}
