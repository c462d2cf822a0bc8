/*
 * Looks up the delete dialog's view model in the dialog's own store, creating it through the app's
 * view-model factory on first use, and assigns it to the dialog on each injection.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerEmployeeDeleteDialog.PayrollEmployerEmployeeDeleteDialogSubcomponent
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialogContract
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerEmployeeDeleteDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerEmployeeDeleteDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerEmployeeDeleteDialog,
) : PayrollEmployerEmployeeDeleteDialogSubcomponent {
    override fun inject(instance: PayrollEmployerEmployeeDeleteDialog) {
        // The class stored is PayrollEmployerRemoveEmployeeViewModel, and the cast to the dialog
        // contract throws ClassCastException unless that class implements it.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerRemoveEmployeeViewModel::class.java) as PayrollEmployerEmployeeDeleteDialogContract.ViewModel
        // Throws NullPointerException on a null result, so the assignment below never receives
        // null.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
