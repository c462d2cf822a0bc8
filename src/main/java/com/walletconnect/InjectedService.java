package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_UpdateDialog;
import com.veltero.app.ui.dialogs.update.available.UpdateDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class InjectedService implements DialogModule_UpdateDialog.UpdateDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public InjectedService(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new UpdateDialogSubcomponentImpl(appComponent, new UpdateDialogModule(), (UpdateDialog) Objects.requireNonNull(screen));
    }
}
