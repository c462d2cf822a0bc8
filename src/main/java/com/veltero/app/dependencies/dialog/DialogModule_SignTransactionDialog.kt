package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog
import dagger.android.AndroidInjector

/**
 * SignTransactionDialog's subcomponent: the injector of one SignTransactionDialog, made by its factory from the app component.
 */
abstract class DialogModule_SignTransactionDialog {
    interface SignTransactionDialogSubcomponent : AndroidInjector<SignTransactionDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
