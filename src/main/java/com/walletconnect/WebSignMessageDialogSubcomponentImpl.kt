/*
 * On each inject call, fetches the view-model factory from the app component, asks a
 * ViewModelProvider owned by the construction-time screen for the view model, and fails on null
 * before assigning it.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_WebSignMessageDialog.WebSignMessageDialogSubcomponent
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageContract
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel
import dagger.internal.Preconditions

/**
 * Injects a WebSignMessageDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class WebSignMessageDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: WebSignMessageDialog,
) : WebSignMessageDialogSubcomponent {
    override fun inject(instance: WebSignMessageDialog) {
        // The owner is screen, not instance, so repeated calls for one screen get back the view
        // model already stored for it.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(WebSignMessageViewModel::class.java) as WebSignMessageContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
