package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_PinLockDialog.PinLockDialogSubcomponent
import com.veltero.app.ui.dialogs.pinLock.PinLockDialog
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogContract
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a PinLockDialog: the android injector of its children, its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PinLockDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PinLockDialog,
) : PinLockDialogSubcomponent {
    override fun inject(instance: PinLockDialog) {
        instance.component = appComponent.androidInjector()
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PinLockDialogViewModel::class.java) as PinLockDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
