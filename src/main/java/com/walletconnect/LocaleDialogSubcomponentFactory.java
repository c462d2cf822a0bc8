package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_LocaleDialog;
import com.veltero.app.ui.dialogs.locale.LocaleDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class LocaleDialogSubcomponentFactory implements DialogModule_LocaleDialog.LocaleDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public LocaleDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new LocaleDialogSubcomponentImpl(appComponent, new LocaleDialogModule(), (LocaleDialog) Objects.requireNonNull(screen));
    }
}
