package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_AddWalletImportDialog;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AddWalletImportDialogSubcomponentFactory implements DialogModule_AddWalletImportDialog.AddWalletImportDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public AddWalletImportDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new AddWalletImportDialogSubcomponentImpl(appComponent, (AddWalletImportDialog) Objects.requireNonNull(screen));
    }
}
