/*
 * A Runnable that acts on a weakly held target chosen by kind: 0 refreshes a PanelController, 1
 * clears a DialogHandle's firstPending flag, and any other kind clears its secondPending flag. If
 * the target has been collected, run does nothing, so a pending task does not keep it alive.
 */
package com.walletconnect;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements Runnable {
    public final int kind;
    public final WeakReference target;

    public WeakCallbackTask(PanelController panelController) {
        this.kind = 0;
        this.target = new WeakReference(panelController);
    }

    public WeakCallbackTask(DialogHandle dialogHandle, int kind) {
        this.kind = kind;
        if(kind != 2) {
            this.target = new WeakReference(dialogHandle);
            return;
        }
        this.target = new WeakReference(dialogHandle);
    }

    @Override
    public final void run() {
        Reference reference = this.target;
        // The kind set at construction picks both the cast and the action.
        switch(this.kind) {
            case 0: {
                if(reference.get() != null) {
                    ((PanelController)reference.get()).refresh();
                }
                break;
            }
            case 1: {
                if(reference.get() != null) {
                    ((DialogHandle)reference.get()).firstPending = false;
                }
                break;
            }
            default: {
                if(reference.get() != null) {
                    ((DialogHandle)reference.get()).secondPending = false;
                }
            }
        }
    }
}
