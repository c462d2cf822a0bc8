package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_SignTransactionDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SignTransactionDialogSubcomponentFactory implements DialogModule_SignTransactionDialog.SignTransactionDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public SignTransactionDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new SignTransactionDialogSubcomponentImpl(appComponent, (SignTransactionDialog) Objects.requireNonNull(screen));
    }
}
