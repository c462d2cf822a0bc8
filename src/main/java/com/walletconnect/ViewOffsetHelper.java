/*
 * Shifts a view so its top lies targetTop pixels past the recorded base topOffset, and its left
 * sits back at leftOffset.
 */
package com.walletconnect;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int leftOffset;
    public int targetTop;
    public final View view;
    public int topOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffset() {
        // getTop minus topOffset is the current shift; with base 100, top 130 and target 50, delta
        // is 20 and the top ends at 150.
        int offsetDelta = this.targetTop - (this.view.getTop() - this.topOffset);
        View view = this.view;
        WeakHashMap weakHashMap = ViewCompatCache.cache;
        view.offsetTopAndBottom(offsetDelta);
        this.view.offsetLeftAndRight(0 - (this.view.getLeft() - this.leftOffset));
    }

    public final boolean setTargetTop(int i) {
        if (this.targetTop != i) {
            this.targetTop = i;
            applyOffset();
            return true;
        }
        return false;
    }
}
