package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_TransactionBepMenuDialog$TransactionBepMenuDialogSubcomponent;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog;

public final class TransactionBepMenuDialogFactory implements DialogModule_TransactionBepMenuDialog$TransactionBepMenuDialogSubcomponent.Factory {
    public final AppComponent2 component;

    public TransactionBepMenuDialogFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final FragmentComponent create(Object obj) {
        TransactionBepMenuDialogModule transactionBepMenuDialogModule;
        // A different object type throws ClassCastException. getClass() rejects null with
        // NullPointerException.
        TransactionBepMenuDialog transactionBepMenuDialog = (TransactionBepMenuDialog) obj;
        transactionBepMenuDialog.getClass();
        transactionBepMenuDialogModule = new TransactionBepMenuDialogModule();
        // Each call builds a new module and subcomponent bound to this dialog instance.
        return new TransactionBepMenuDialogSubcomponentImpl(this.component, transactionBepMenuDialogModule, transactionBepMenuDialog);
    }
}
