package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_WalletDialog;
import com.veltero.app.ui.dialogs.wallet.WalletDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WalletDialogSubcomponentFactory implements DialogModule_WalletDialog.WalletDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WalletDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WalletDialogSubcomponentImpl(appComponent, (WalletDialog) Objects.requireNonNull(screen));
    }
}
