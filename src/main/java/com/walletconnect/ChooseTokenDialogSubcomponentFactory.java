package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_ChooseTokenDialog;
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ChooseTokenDialogSubcomponentFactory implements DialogModule_ChooseTokenDialog.ChooseTokenDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ChooseTokenDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ChooseTokenDialogSubcomponentImpl(appComponent, new ChooseTokenDialogModule(), (ChooseTokenDialog) Objects.requireNonNull(screen));
    }
}
