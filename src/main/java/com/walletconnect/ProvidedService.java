package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerNetworksDialog;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProvidedService implements DialogModule_PayrollEmployerNetworksDialog.PayrollEmployerNetworksDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ProvidedService(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new PayrollEmployerNetworksDialogSubcomponentImpl(appComponent, new PayrollNetworksDialogModule(), (PayrollEmployerNetworksDialog) Objects.requireNonNull(screen));
    }
}
