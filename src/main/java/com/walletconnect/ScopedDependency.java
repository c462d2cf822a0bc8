package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerChangeAddressDialog;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ScopedDependency implements DialogModule_PayrollEmployerChangeAddressDialog.PayrollEmployerChangeAddressDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ScopedDependency(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollEmployerChangeAddressDialogSubcomponentImpl(appComponent, (PayrollEmployerChangeAddressDialog) Objects.requireNonNull(screen));
    }
}
