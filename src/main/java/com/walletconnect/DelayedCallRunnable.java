/*
 * Runnable that carries a kind code, a target object and an int, and on run passes that int to one
 * action picked by kind. Kind 0 goes to FieldLimbs.runDelayed, 1 and 2 apply icon corners on the
 * large and regular currency views, and any other kind treats the target as a SideSheetBehavior.
 */
package com.walletconnect;

import android.view.View;

import com.veltero.app.ui.views.CurrencyLargeView;
import com.veltero.app.ui.views.CurrencyView;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DelayedCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public DelayedCallRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((FieldLimbs) target).runDelayed(value);
                return;
            case 1:
                CurrencyLargeView.applyIconCorners((CurrencyLargeView) target, value);
                return;
            case 2:
                CurrencyView.applyIconCorners((CurrencyView) target, value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // When p_2 yields no view, the call to z is skipped and nothing happens.
                View view = (View) sideSheetBehavior.p_2.get();
                if (view != null) {
                    sideSheetBehavior.z(view, value, false);
                    return;
                }
                return;
        }
    }
}
