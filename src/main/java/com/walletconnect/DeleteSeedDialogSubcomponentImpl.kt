/*
 * Wires a DeleteSeedDialog with the app-wide Android injector, a view model and a
 * StringDiffCallback adapter, all drawn from VelteroAppComponent.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_DeleteSeedDialog.DeleteSeedDialogSubcomponent
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialog
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogContract
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel

class DeleteSeedDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val deleteSeedDialogModule: DeleteSeedDialogModule,
    val dialog: DeleteSeedDialog,
) : DeleteSeedDialogSubcomponent {

    override fun inject(dialog: DeleteSeedDialog) {
        injectDeleteSeedDialog(dialog)
    }

    private fun injectDeleteSeedDialog(instance: DeleteSeedDialog) {
        instance.component = appComponent.androidInjector()
        // The view model is requested through a ViewModelProvider keyed on the constructor's
        // dialog, so a later injection for the same owner gets back the stored
        // DeleteSeedDialogViewModel rather than a new one.
        val viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelFactory
        val viewModel = ViewModelProvider(dialog, viewModelFactory)
            .get(DeleteSeedDialogViewModel::class.java) as DeleteSeedDialogContract.ViewModel
        // Injection stops here with an exception if the provider yielded null.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapter = StringDiffCallback()
    }
}
