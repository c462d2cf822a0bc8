package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_NetworkBridgeDialog;
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NetworkBridgeDialogSubcomponentFactory implements DialogModule_NetworkBridgeDialog.NetworkBridgeDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public NetworkBridgeDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new NetworkBridgeDialogSubcomponentImpl(appComponent, (NetworkBridgeDialog) Objects.requireNonNull(screen));
    }
}
