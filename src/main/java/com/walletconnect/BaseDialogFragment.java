package com.walletconnect;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class BaseDialogFragment extends androidx.fragment.app.f {
    public Dialog dialog;

    public DialogInterface.OnCancelListener onCancelListener;
    public AlertDialog alertDialog;

    /**
     * Returns the preset dialog if one was assigned. Otherwise it builds a single AlertDialog on
     * the first call and reuses it afterwards.
     */
    @Override
    public final Dialog k(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;

        if (dialog == null) {
            this.q = false;

            if (this.alertDialog == null) {
                Context context = getContext();
                // Needs an attached fragment, since getContext() is null otherwise.
                NullChecks.checkNotNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }

            dialog = this.alertDialog;
        }

        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancel is forwarded only when a listener was set.
        DialogInterface.OnCancelListener listener = this.onCancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    @Override
    public final void p(androidx.fragment.app.p manager, String tag) {
        super.p(manager, tag);
    }
}
