package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_SettingsAutoLockDialog;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SettingsAutoLockDialogSubcomponentFactory implements DialogModule_SettingsAutoLockDialog.SettingsAutoLockDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public SettingsAutoLockDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new SettingsAutoLockDialogInjector(appComponent, new SettingsAutoLockDialogModule(), (SettingsAutoLockDialog) Objects.requireNonNull(screen));
    }
}
