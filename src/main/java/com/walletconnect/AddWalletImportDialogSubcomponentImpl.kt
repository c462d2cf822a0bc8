/*
 * Gives an AddWalletImportDialog its view model, built by the app component's view-model factory
 * and kept in the screen's view-model store.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_AddWalletImportDialog.AddWalletImportDialogSubcomponent
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialog
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogContract
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a AddWalletImportDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class AddWalletImportDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: AddWalletImportDialog,
) : AddWalletImportDialogSubcomponent {
    override fun inject(instance: AddWalletImportDialog) {
        // The constructor's screen, not instance, owns the store, so repeated injects on that
        // screen get the same view model.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(AddWalletImportDialogViewModel::class.java) as AddWalletImportDialogContract.ViewModel
        // Throws rather than assigning null to the dialog's view model.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
