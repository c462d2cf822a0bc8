package com.veltero.app.dependencies.dialog

import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog
import dagger.android.AndroidInjector

/**
 * TransactionErcMenuDialog's subcomponent: the injector of one TransactionErcMenuDialog, made by its factory from the app component.
 */
abstract class DialogModule_TransactionErcMenuDialog {
    interface TransactionErcMenuDialogSubcomponent : AndroidInjector<TransactionErcMenuDialog> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
