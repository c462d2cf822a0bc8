package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PinConfirmDialog;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PinConfirmDialogSubcomponentFactory implements DialogModule_PinConfirmDialog.PinConfirmDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PinConfirmDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PinConfirmDialogSubcomponentImpl(appComponent, (PinConfirmDialog) Objects.requireNonNull(screen));
    }
}
