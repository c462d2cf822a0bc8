package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_UpdateDownloadedDialog.UpdateDownloadedDialogSubcomponent
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogContract
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a UpdateDownloadedDialog: the android injector of its children, its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class UpdateDownloadedSubcomponent(
    val appComponent: VelteroAppComponent,
    val module: EmptyMarker3,
    val screen: UpdateDownloadedDialog,
) : UpdateDownloadedDialogSubcomponent {
    override fun inject(instance: UpdateDownloadedDialog) {
        instance.component = appComponent.androidInjector()
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(UpdateDownloadedDialogViewModel::class.java) as UpdateDownloadedDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
