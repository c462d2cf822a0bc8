package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_DeleteAccountDialog;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DeleteAccountDialogSubcomponentFactory implements DialogModule_DeleteAccountDialog.DeleteAccountDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public DeleteAccountDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new DeleteAccountDialogSubcomponentImpl(appComponent, new DialogModule(), (DeleteAccountDialog) Objects.requireNonNull(screen));
    }
}
