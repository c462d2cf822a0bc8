/*
 * Builds the injector for a SelectIndexWalletDialog: create casts the object, rejects null and
 * returns a subcomponent made from the app component, a new SelectIndexWalletModule and the
 * dialog.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import java.util.Objects;

import com.veltero.app.dependencies.dialog.DialogModule_SelectIdWalletDialog;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog;

public final class SelectIndexWalletDialogFactory implements DialogModule_SelectIdWalletDialog.SelectIndexWalletDialogSubcomponent.Factory {
    public final VelteroAppComponent component;

    public SelectIndexWalletDialogFactory(VelteroAppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        SelectIndexWalletDialog selectIndexWalletDialog = (SelectIndexWalletDialog) obj;
        // A wrong type fails at the cast above; null fails here.
        Objects.requireNonNull(selectIndexWalletDialog);
        return new SelectIndexWalletDialogSubcomponentImpl(component, new SelectIndexWalletModule(), selectIndexWalletDialog);
    }
}
