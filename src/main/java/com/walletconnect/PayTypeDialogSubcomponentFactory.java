package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PayTypeDialog;
import com.veltero.app.ui.dialogs.payType.PayTypeDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayTypeDialogSubcomponentFactory implements DialogModule_PayTypeDialog.PayTypeDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayTypeDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayTypeDialogSubcomponentImpl(appComponent, new PayTypeDialogModule(), (PayTypeDialog) Objects.requireNonNull(screen));
    }
}
