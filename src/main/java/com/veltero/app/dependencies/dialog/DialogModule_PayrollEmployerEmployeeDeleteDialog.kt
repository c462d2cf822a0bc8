package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog
import dagger.android.AndroidInjector

/**
 * PayrollEmployerEmployeeDeleteDialog's subcomponent: the injector of one PayrollEmployerEmployeeDeleteDialog, made by its factory from the app component.
 */
abstract class DialogModule_PayrollEmployerEmployeeDeleteDialog {
    interface PayrollEmployerEmployeeDeleteDialogSubcomponent : AndroidInjector<PayrollEmployerEmployeeDeleteDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
