/*
 * Builds the injector for an add-wallet dialog: create casts the dialog, pairs it with a fresh
 * state object and the shared app component, and returns the resulting dialog component.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.dialog.DialogModule_AddWalletDialog;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog;

public final class AddWalletDialogFactory implements DialogModule_AddWalletDialog.AddWalletDialogSubcomponent.Factory {
    public AddWalletDialogFactory(VelteroAppComponent component) {
        this.component = component;
    }

    public final VelteroAppComponent component;

    @Override
    public final AndroidInjector create(Object dialog) {
        AddWalletDialog addWalletDialog = (AddWalletDialog) dialog;

        // getClass() throws NullPointerException on a null dialog, so no component is built for
        // null.
        addWalletDialog.getClass();
        AddWalletDialogState dialogState = new AddWalletDialogState();

        return new AddWalletDialogComponent(component, dialogState, addWalletDialog);
    }
}
