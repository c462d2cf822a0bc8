/*
 * Dagger subcomponent that sets the viewModel field of a TransactionErcMenuDialog. inject forwards
 * to the private helper, which asks a ViewModelProvider for TransactionErcMenuDialogViewModel
 * using the app component's factory provider.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions

import com.veltero.app.dependencies.dialog.DialogModule_TransactionErcMenuDialog
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog

class TransactionErcMenuDialogSubcomponentImpl(
    private val component: VelteroAppComponent,
    private val module: TransactionErcMenuDialogModule,
    private val dialog: TransactionErcMenuDialog,
) : DialogModule_TransactionErcMenuDialog.TransactionErcMenuDialogSubcomponent {
    /**
     * Here the parameter dialog shadows the constructor property of the same name, so the argument
     * is what gets injected.
     */
    override fun inject(dialog: TransactionErcMenuDialog) {
        injectTransactionErcMenuDialog(dialog)
    }

    private fun injectTransactionErcMenuDialog(instance: TransactionErcMenuDialog): TransactionErcMenuDialog {
        // Inside this helper dialog means the constructor property, so that dialog is the view
        // model store owner. A null result makes the Dagger check throw.
        instance.viewModel =
                    Preconditions.checkNotNullFromProvides(
                        ViewModelProvider(dialog,
                            component.viewModelFactoryProvider.get() as ViewModelFactory).get(TransactionErcMenuDialogViewModel::class.java)
                    )
        return instance
    }
}
