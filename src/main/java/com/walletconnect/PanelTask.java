/*
 * Runnable that acts on its PanelController's dialog according to kind: kind 0 hides the dialog,
 * and any other kind creates PanelCallbacks only when none exist yet, so repeated runs keep the
 * first instance.
 */
package com.walletconnect;

public final class PanelTask implements Runnable {
    public final PanelController owner;
    public final int kind;

    public PanelTask(PanelController panelController, int i) {
        this.kind = i;
        this.owner = panelController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PanelController panelController = this.owner;
        switch (i) {
            case 0:
                panelController.dialog.visible = false;
                return;
            default:
                DialogHandle dialogHandle = panelController.dialog;
                if (dialogHandle.callbacks == null) {
                    dialogHandle.callbacks = new PanelCallbacks();
                }
                return;
        }
    }

}
