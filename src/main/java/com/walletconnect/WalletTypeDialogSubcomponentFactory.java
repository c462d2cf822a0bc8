package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_WalletTypeDialog;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WalletTypeDialogSubcomponentFactory implements DialogModule_WalletTypeDialog.WalletTypeDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public WalletTypeDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new WalletTypeDialogSubcomponentImpl(appComponent, (WalletTypeDialog) Objects.requireNonNull(screen));
    }
}
