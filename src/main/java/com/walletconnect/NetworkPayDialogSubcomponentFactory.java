package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_NetworkPayDialog;
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NetworkPayDialogSubcomponentFactory implements DialogModule_NetworkPayDialog.NetworkPayDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public NetworkPayDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new NetworkPayDialogInjector(appComponent, new NetworkPayDialogModule(), (NetworkPayDialog) Objects.requireNonNull(screen));
    }
}
