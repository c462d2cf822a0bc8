/*
 * Injects the address-actions dialog with its view model. The app component supplies the
 * view-model factory, and ViewModelProvider resolves an AddressActionsDialogViewModel whose store
 * is the dialog this subcomponent was built with.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_AddressActionsDialog.AddressActionsDialogSubcomponent
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogContract
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
import dagger.internal.Preconditions

internal class AddressActionsDialogSubcomponentImpl(
    private val appComponent: VelteroAppComponent,
    private val module: DialogModule,
    private val dialog: AddressActionsDialog
) : AddressActionsDialogSubcomponent {
    override fun inject(dialog: AddressActionsDialog) {
        // The cast throws ClassCastException if the provider yields a factory of another type.
        val viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelFactory
        // The view model is scoped to the dialog this subcomponent was created for
        val viewModel: AddressActionsDialogContract.ViewModel = ViewModelProvider(
            this.dialog,
            viewModelFactory
        ).get(AddressActionsDialogViewModel::class.java)
        // The result goes to the dialog passed in, which may differ from the constructor's dialog
        // that owns the view model.
        dialog.viewModel = Preconditions.checkNotNullFromProvides(viewModel)
    }
}
