package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_DeleteSeedDialog;
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DeleteSeedDialogSubcomponentFactory implements DialogModule_DeleteSeedDialog.DeleteSeedDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public DeleteSeedDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new DeleteSeedDialogSubcomponentImpl(appComponent, new DeleteSeedDialogModule(), (DeleteSeedDialog) Objects.requireNonNull(screen));
    }
}
