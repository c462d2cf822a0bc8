/*
 * Dialog fragment that shows a caller-supplied dialog, or else a lazily built empty AlertDialog,
 * and forwards cancellation to an optional listener. Callers set the public fields before the
 * fragment asks for its dialog.
 */
package com.walletconnect;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AlertDialogFragment extends DialogFragment {

    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {}

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A preset dialog wins and is returned as is, bypassing the AlertDialog path entirely.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        // The built AlertDialog is kept in the field, so later calls reuse it; checkNotNull throws
        // if the fragment has no activity.
        if (alertDialog == null) {
            Activity activity = getActivity();
            Preconditions.checkNotNull(activity);
            alertDialog = new AlertDialog.Builder(activity).create();
        }
        return alertDialog;
    }

    /**
     * The int argument is ignored, giving the same empty fragment as the no-argument constructor.
     */
    public AlertDialogFragment(int i) {}
}
