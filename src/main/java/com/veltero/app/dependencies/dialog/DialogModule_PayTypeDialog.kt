package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import dagger.android.AndroidInjector

/**
 * PayTypeDialog's subcomponent: the injector of one PayTypeDialog, made by its factory from the app component.
 */
abstract class DialogModule_PayTypeDialog {
    interface PayTypeDialogSubcomponent : AndroidInjector<PayTypeDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
