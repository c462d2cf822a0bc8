package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PinLockDialog;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PinLockDialogSubcomponentFactory implements DialogModule_PinLockDialog.PinLockDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PinLockDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PinLockDialogSubcomponentImpl(appComponent, (PinLockDialog) Objects.requireNonNull(screen));
    }
}
