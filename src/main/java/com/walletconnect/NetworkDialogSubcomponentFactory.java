package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_NetworkDialog;
import com.veltero.app.ui.dialogs.network.NetworkDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NetworkDialogSubcomponentFactory implements DialogModule_NetworkDialog.NetworkDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public NetworkDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new NetworkDialogSubcomponentImpl(appComponent, (NetworkDialog) Objects.requireNonNull(screen));
    }
}
