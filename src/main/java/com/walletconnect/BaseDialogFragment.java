/*
 * Dialog fragment that shows either a dialog assigned to its public field or an empty AlertDialog
 * it builds on first need and keeps for reuse. Cancellation is forwarded to an optional listener
 * set from outside.
 */
package com.walletconnect;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.common.internal.Preconditions;

public class BaseDialogFragment extends DialogFragment {
    public Dialog dialog;

    public DialogInterface.OnCancelListener onCancelListener;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;

        if (dialog == null) {
            // Turned off only on the fallback path, when no preset dialog exists, before the
            // cached AlertDialog is returned.
            setShowsDialog(false);

            if (this.alertDialog == null) {
                Context context = getContext();
                // Throws if the fragment has no context yet, so this path needs the fragment
                // attached.
                Preconditions.checkNotNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }

            dialog = this.alertDialog;
        }

        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = this.onCancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
