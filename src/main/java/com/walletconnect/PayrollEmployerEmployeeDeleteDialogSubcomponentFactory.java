/*
 * Creates one injector per PayrollEmployerEmployeeDeleteDialog and passes along the app component
 * fixed at construction, so each dialog's subcomponent resolves from the same graph.
 */
package com.walletconnect;

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerEmployeeDeleteDialog;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PayrollEmployerEmployeeDeleteDialogSubcomponentFactory implements DialogModule_PayrollEmployerEmployeeDeleteDialog.PayrollEmployerEmployeeDeleteDialogSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public PayrollEmployerEmployeeDeleteDialogSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // A non-null argument of any other type throws ClassCastException from the cast. The new
        // subcomponent keeps both the app component and this dialog.
        return new PayrollEmployerEmployeeDeleteDialogSubcomponentImpl(appComponent, (PayrollEmployerEmployeeDeleteDialog) Objects.requireNonNull(screen));
    }
}
