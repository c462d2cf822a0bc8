package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_UpdateDialog.UpdateDialogSubcomponent
import com.veltero.app.ui.dialogs.update.available.UpdateDialog
import com.veltero.app.ui.dialogs.update.available.UpdateDialogContract
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a UpdateDialog: its view model (scoped to the screen given at construction).
 */
class UpdateDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: UpdateDialogModule,
    val screen: UpdateDialog,
) : UpdateDialogSubcomponent {
    override fun inject(instance: UpdateDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(UpdateDialogViewModel::class.java) as UpdateDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
