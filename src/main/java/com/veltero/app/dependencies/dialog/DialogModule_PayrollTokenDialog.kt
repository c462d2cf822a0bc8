package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialog
import dagger.android.AndroidInjector

/**
 * PayrollTokenDialog's subcomponent: the injector of one PayrollTokenDialog, made by its factory from the app component.
 */
abstract class DialogModule_PayrollTokenDialog {
    interface PayrollTokenDialogSubcomponent : AndroidInjector<PayrollTokenDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
