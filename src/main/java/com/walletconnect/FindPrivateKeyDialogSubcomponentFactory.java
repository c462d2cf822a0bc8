package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_FindPrivateKeyDialog;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FindPrivateKeyDialogSubcomponentFactory implements DialogModule_FindPrivateKeyDialog.FindPrivateKeyDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public FindPrivateKeyDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new FindPrivateKeyDialogSubcomponentImpl(appComponent, new FindPrivateKeyDialogModule(), (FindPrivateKeyDialog) Objects.requireNonNull(screen));
    }
}
