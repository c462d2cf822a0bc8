package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_AddWalletDialog$AddWalletDialogSubcomponent;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog;

public final class AddWalletDialogFactory implements DialogModule_AddWalletDialog$AddWalletDialogSubcomponent.Factory {
    public AddWalletDialogFactory(AppComponentImpl component) {
        this.component = component;
    }

    public final AppComponentImpl component;

    @Override
    public final FragmentComponent create(Object dialog) {
        AddWalletDialog addWalletDialog = (AddWalletDialog) dialog;

        // getClass() throws NullPointerException on a null dialog before any component is built.
        addWalletDialog.getClass();
        // Each call creates fresh state, so no two dialog instances share it.
        AddWalletDialogState dialogState = new AddWalletDialogState();

        return new AddWalletDialogComponent(component, dialogState, addWalletDialog);
    }
}
