/*
 * Click listener that marks a dialog handle as cancelled when a dialog button is pressed. Kind 0
 * holds the handle weakly, and kind 1 reaches it through a DialogHost's handle field.
 */
package com.walletconnect;

import android.content.DialogInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object reference;
    public final int kind;

    public DialogClickListener(DialogHandle dialogHandle) {
        this.kind = 0;
        // The weak reference lets the handle be collected while the listener is still registered.
        this.reference = new WeakReference(dialogHandle);
    }

    public DialogClickListener(DialogHost dialogHost) {
        this.kind = 1;
        this.reference = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object obj = this.reference;
        switch (kind) {
            case 0:
                Reference reference = (WeakReference) obj;
                // When the handle has already been collected, the click does nothing.
                if (reference.get() != null) {
                    ((DialogHandle) reference.get()).setCancelled(true);
                }
                break;
            default:
                (((DialogHost) obj)).handle.setCancelled(true);
        }

    }
}
