/*
 * Dagger subcomponent that injects the transaction menu dialog. It supplies a view model obtained
 * through the app's view-model factory and scoped to the dialog passed at construction.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_TransactionBepMenuDialog.TransactionBepMenuDialogSubcomponent
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogContract
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel

class TransactionBepMenuDialogSubcomponentImpl(
    private val appComponentImpl: VelteroAppComponent,
    private val dialogModule: DialogModule,
    private val transactionBepMenuDialog: TransactionBepMenuDialog
) : TransactionBepMenuDialogSubcomponent {
    private fun inject2(instance: TransactionBepMenuDialog): TransactionBepMenuDialog {
        instance.viewModel = provideViewModel()
        return instance
    }

    private fun provideViewModel(): TransactionBepMenuDialogContract.ViewModel {
        val viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
        // The view model is scoped to transactionBepMenuDialog from the constructor, not to the
        // instance argument. Repeated calls therefore return the same view model while that
        // dialog's view-model store lasts.
        val viewModel = ViewModelProvider(transactionBepMenuDialog, viewModelFactory)
            .get(TransactionBepMenuDialogViewModel::class.java) as TransactionBepMenuDialogContract.ViewModel
        // This throws if the factory produced null, so a null view model never reaches the dialog.
        Preconditions.checkNotNullFromProvides(viewModel)
        return viewModel
    }

    override fun inject(instance: TransactionBepMenuDialog) {
        inject2(instance)
    }
}
