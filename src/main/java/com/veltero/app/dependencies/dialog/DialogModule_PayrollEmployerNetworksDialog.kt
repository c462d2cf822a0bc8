package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog
import dagger.android.AndroidInjector

/**
 * PayrollEmployerNetworksDialog's subcomponent: the injector of one PayrollEmployerNetworksDialog, made by its factory from the app component.
 */
abstract class DialogModule_PayrollEmployerNetworksDialog {
    interface PayrollEmployerNetworksDialogSubcomponent : AndroidInjector<PayrollEmployerNetworksDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
