package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_PayrollTokenDialog.PayrollTokenDialogSubcomponent
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialog
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialogContract
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollTokenDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollTokenDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollTokenDialog,
) : PayrollTokenDialogSubcomponent {
    override fun inject(instance: PayrollTokenDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollTokenDialogViewModel::class.java) as PayrollTokenDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = BalanceAdapter()
        instance.adapterSecond = BalanceTokenAdapter()
    }
}
