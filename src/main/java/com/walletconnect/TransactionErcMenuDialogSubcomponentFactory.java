package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_TransactionErcMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TransactionErcMenuDialogSubcomponentFactory implements DialogModule_TransactionErcMenuDialog.TransactionErcMenuDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public TransactionErcMenuDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new TransactionErcMenuDialogSubcomponentImpl(appComponent, new TransactionErcMenuDialogModule(), (TransactionErcMenuDialog) Objects.requireNonNull(screen));
    }
}
