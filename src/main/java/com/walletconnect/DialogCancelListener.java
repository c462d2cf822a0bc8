/*
 * Forwards a dialog cancel event to the fragment's onCancel, passing the fragment's own dialog
 * field y rather than the interface it received; when y is null the event is dropped.
 */
package com.walletconnect;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.f fragment;

    public DialogCancelListener(androidx.fragment.app.f fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.fragment.y;
        if (dialog != null) {
            this.fragment.onCancel(dialog);
        }
    }
}
