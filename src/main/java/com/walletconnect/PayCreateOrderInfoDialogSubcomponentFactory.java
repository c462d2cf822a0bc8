package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PayCreateOrderInfoDialog;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayCreateOrderInfoDialogSubcomponentFactory implements DialogModule_PayCreateOrderInfoDialog.PayCreateOrderInfoDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayCreateOrderInfoDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayCreateOrderInfoDialogSubcomponentImpl(appComponent, (PayCreateOrderInfoDialog) Objects.requireNonNull(screen));
    }
}
