package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_PinConfirmDialog.PinConfirmDialogSubcomponent
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a PinConfirmDialog: the android injector of its children, its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PinConfirmDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PinConfirmDialog,
) : PinConfirmDialogSubcomponent {
    override fun inject(instance: PinConfirmDialog) {
        instance.component = appComponent.androidInjector()
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PinConfirmDialogViewModel::class.java) as PinConfirmDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
