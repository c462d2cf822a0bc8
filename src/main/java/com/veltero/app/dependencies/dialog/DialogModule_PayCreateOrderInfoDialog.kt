package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog
import dagger.android.AndroidInjector

/**
 * PayCreateOrderInfoDialog's subcomponent: the injector of one PayCreateOrderInfoDialog, made by its factory from the app component.
 */
abstract class DialogModule_PayCreateOrderInfoDialog {
    interface PayCreateOrderInfoDialogSubcomponent : AndroidInjector<PayCreateOrderInfoDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
