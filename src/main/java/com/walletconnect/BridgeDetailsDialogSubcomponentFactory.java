package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_BridgeDetailsDialog;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BridgeDetailsDialogSubcomponentFactory implements DialogModule_BridgeDetailsDialog.BridgeDetailsDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public BridgeDetailsDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new BridgeDetailsDialogSubcomponentImpl(appComponent, (BridgeDetailsDialog) Objects.requireNonNull(screen));
    }
}
