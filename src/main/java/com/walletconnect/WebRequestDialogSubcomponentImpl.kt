package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_WebRequestDialog.WebRequestDialogSubcomponent
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogContract
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a WebRequestDialog: its view model (scoped to the screen given at construction).
 */
class WebRequestDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: WebRequestDialogModule,
    val screen: WebRequestDialog,
) : WebRequestDialogSubcomponent {
    override fun inject(instance: WebRequestDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WebRequestDialogViewModel::class.java) as WebRequestDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
