/*
 * Dagger subcomponent that prepares a PayrollEmployerNetworksDialog. inject forwards to the
 * private helper, which sets two fields on the given instance. The view model comes from a
 * ViewModelProvider scoped to the dialog captured at construction, built with the app component's
 * factory provider. The adapter is a newly built PayrollNetworksDiffCallback.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerNetworksDialog
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog

class PayrollEmployerNetworksDialogSubcomponentImpl(
        private val daggerVelteroAppComponent: VelteroAppComponent,
        private val payrollNetworksDialogModule: PayrollNetworksDialogModule,
        private val payrollEmployerNetworksDialog: PayrollEmployerNetworksDialog,
) : DialogModule_PayrollEmployerNetworksDialog.PayrollEmployerNetworksDialogSubcomponent {
    override fun inject(payrollEmployerNetworksDialog1: PayrollEmployerNetworksDialog) {
        injectPayrollEmployerNetworksDialog(payrollEmployerNetworksDialog1)
    }

    private fun injectPayrollEmployerNetworksDialog(instance: PayrollEmployerNetworksDialog): PayrollEmployerNetworksDialog {
        // A factory that is not a ViewModelFactory fails the cast, and a null result fails the
        // Dagger check; either way an exception is thrown before the adapter is assigned.
        instance.viewModel = Preconditions.checkNotNullFromProvides(ViewModelProvider(this.payrollEmployerNetworksDialog,
                this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory).get(PayrollEmployerNetworksDialogViewModel::class.java))
        // Each injection creates a separate callback object, so adapters are never shared between
        // dialogs.
        instance.adapter = PayrollNetworksDiffCallback()
        return instance
    }
}
