/*
 * Injects the change-address dialog by fetching the view model from the ViewModelProvider of the
 * dialog held in screen and writing it into the instance being injected; no other member is set.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerChangeAddressDialog.PayrollEmployerChangeAddressDialogSubcomponent
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialog
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogContract
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerChangeAddressDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerChangeAddressDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerChangeAddressDialog,
) : PayrollEmployerChangeAddressDialogSubcomponent {
    override fun inject(instance: PayrollEmployerChangeAddressDialog) {
        // A factory is taken from viewModelFactoryProvider on each inject, but ViewModelProvider
        // uses it only when screen has no stored view model yet, so a dialog injected twice keeps
        // the same one.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerChangeAddressDialogViewModel::class.java) as PayrollEmployerChangeAddressDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
