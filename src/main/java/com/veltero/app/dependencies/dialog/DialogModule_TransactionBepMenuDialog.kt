package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog
import dagger.android.AndroidInjector

/**
 * TransactionBepMenuDialog's subcomponent: the injector of one TransactionBepMenuDialog, made by its factory from the app component.
 */
abstract class DialogModule_TransactionBepMenuDialog {
    interface TransactionBepMenuDialogSubcomponent : AndroidInjector<TransactionBepMenuDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
