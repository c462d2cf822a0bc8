/*
 * Dagger subcomponent factory that builds an injector for the BEP transaction menu dialog from the
 * app component.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.dialog.DialogModule_TransactionBepMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog;

public final class TransactionBepMenuDialogFactory implements DialogModule_TransactionBepMenuDialog.TransactionBepMenuDialogSubcomponent.Factory {
    public final VelteroAppComponent component;

    public TransactionBepMenuDialogFactory(VelteroAppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        DialogModule transactionBepMenuDialogModule;
        // A null argument fails with NullPointerException and another type fails with
        // ClassCastException. Otherwise the app component is paired with a new DialogModule and
        // the dialog.
        TransactionBepMenuDialog transactionBepMenuDialog = (TransactionBepMenuDialog) obj;
        transactionBepMenuDialog.getClass();
        transactionBepMenuDialogModule = new DialogModule();
        return new TransactionBepMenuDialogSubcomponentImpl(this.component, transactionBepMenuDialogModule, transactionBepMenuDialog);
    }
}
