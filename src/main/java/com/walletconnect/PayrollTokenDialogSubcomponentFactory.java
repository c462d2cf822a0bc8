package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PayrollTokenDialog;
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollTokenDialogSubcomponentFactory implements DialogModule_PayrollTokenDialog.PayrollTokenDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollTokenDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollTokenDialogSubcomponentImpl(appComponent, (PayrollTokenDialog) Objects.requireNonNull(screen));
    }
}
