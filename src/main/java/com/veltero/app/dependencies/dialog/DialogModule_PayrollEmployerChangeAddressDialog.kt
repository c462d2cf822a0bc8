package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialog
import dagger.android.AndroidInjector

/**
 * PayrollEmployerChangeAddressDialog's subcomponent: the injector of one PayrollEmployerChangeAddressDialog, made by its factory from the app component.
 */
abstract class DialogModule_PayrollEmployerChangeAddressDialog {
    interface PayrollEmployerChangeAddressDialogSubcomponent : AndroidInjector<PayrollEmployerChangeAddressDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
