package com.walletconnect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import com.veltero.wallet.R;

public class BottomSheetDialogBase extends Fragment2 {
    public static final int DEFAULT_THEME = 0;

    @Override
    public final void setupBehaviorState() {
        Dialog dialog = this.dialog;
        if (dialog instanceof SheetDialog) {
            SheetDialog bottomSheetDialog = (SheetDialog) dialog;
            // The behavior is created lazily, so it is ensured before use.
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureBehavior();
            }
            boolean hideable = bottomSheetDialog.behavior.hideable;
        }
        // Dismisses whether or not the dialog is a SheetDialog.
        dismissInternal(false, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        int theme = this.theme;
        // A theme of 0 means unset. The context theme's bottomSheetDialogTheme is used if defined,
        // otherwise the light design style.
        if (theme == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                theme = outValue.resourceId;
            } else {
                theme = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        SheetDialog dialog = new SheetDialog(context, theme);
        dialog.cancelable = true;
        dialog.canceledOnTouchOutside = true;
        dialog.sheetCallback = new SheetCallback(dialog, 0);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.getDelegate().requestWindowFeature(1);
        // Defaults to false when the theme does not define enableEdgeToEdge.
        dialog.edgeToEdgeEnabled = dialog.getContext().getTheme().obtainStyledAttributes(new int[] { R.attr.enableEdgeToEdge }).getBoolean(0, false);
        return dialog;
    }
}
