/*
 * Shows a fragment's dialog as a Material bottom sheet. onCreateDialog picks a theme and builds a
 * cancelable BottomSheetDialog. setupBehaviorState reads the sheet's behavior when the dialog is a
 * bottom sheet, then dismisses the fragment.
 */
package com.walletconnect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veltero.wallet.R;

public class BottomSheetDialogBase extends AppCompatDialogFragment {
    public static final int DEFAULT_THEME = 0;

    public final void setupBehaviorState() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // getBehavior creates the behavior when there is none yet.
            boolean hideable = bottomSheetDialog.getBehavior().isHideable();
        }
        // Dismisses whether or not the dialog is a BottomSheetDialog.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        int theme = getTheme();
        // A theme of 0 means the fragment has none of its own. The context theme's
        // bottomSheetDialogTheme attribute is resolved, following references because of the true
        // flag, to a style resource id. If the attribute is missing, the design library's light
        // bottom sheet theme is used instead.
        if (theme == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                theme = outValue.resourceId;
            } else {
                theme = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context, theme);
        // Both the back press and a tap outside the sheet cancel the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getDelegate().requestWindowFeature(1);
        return dialog;
    }
}
