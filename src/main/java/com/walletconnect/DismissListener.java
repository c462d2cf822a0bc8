/*
 * Sheet callback that ignores layout events and reacts only to state 5. Kind 0 cancels the target
 * as a SheetDialog, and any other kind calls j(false, false) on it as a BottomSheetDialogBase.
 */
package com.walletconnect;

import android.view.View;

public final class DismissListener extends SheetCallback {
    public final int kind;
    public final Object target;

    /**
     * The target is kept as a plain Object so each kind can cast it to the type its branch needs.
     */
    public DismissListener(SheetDialog dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    @Override
    public final void onSheetLayout(View view) {
    }

    @Override
    public final void onStateChanged(int state, View view) {
        switch (this.kind) {
            case 0:
                // Every other state passes through with no effect.
                if (state == 5) {
                    ((SheetDialog) this.target).cancel();
                    return;
                }
                return;
            default:
                if (state == 5) {
                    BottomSheetDialogBase bottomSheetDialogBase = (BottomSheetDialogBase) this.target;
                    int theme = BottomSheetDialogBase.DEFAULT_THEME;
                    bottomSheetDialogBase.j(false, false);
                    return;
                }
                return;
        }
    }
}
