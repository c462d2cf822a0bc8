package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_AddressActionsDialog;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AddressActionsDialogSubcomponentFactory implements DialogModule_AddressActionsDialog.AddressActionsDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public AddressActionsDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new AddressActionsDialogSubcomponentImpl(appComponent, new DialogModule(), (AddressActionsDialog) Objects.requireNonNull(screen));
    }
}
