package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_DateDialog;
import com.veltero.app.ui.dialogs.date.DateDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AppService implements DialogModule_DateDialog.DateDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public AppService(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new DateDialogSubcomponentImpl(appComponent, new DialogModule(), (DateDialog) Objects.requireNonNull(screen));
    }
}
