/*
 * Dagger subcomponent for the web-request dialog. Inject fetches the app-wide ViewModelFactory,
 * asks a ViewModelProvider owned by the dialog passed at construction for the request view model,
 * and assigns it to the instance's viewModel.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_WebRequestDialog.WebRequestDialogSubcomponent
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogContract
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel

class WebRequestDialogSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: WebRequestDialogModule,
  val dialog: WebRequestDialog,
) : WebRequestDialogSubcomponent {
  override fun inject(
    instance: WebRequestDialog,
  ) {
    this.injectWebRequestDialog(instance as WebRequestDialog)
  }

  private fun injectWebRequestDialog(instance: WebRequestDialog): WebRequestDialog {
    instance.viewModel = viewModel(component.viewModelFactoryProvider.get() as ViewModelFactory)
    return instance
  }

  private fun viewModel(factory: ViewModelFactory): WebRequestDialogContract.ViewModel {
    // The owner is the constructor's dialog, not the inject argument; the provider returns its
    // existing model for that owner when one exists.
    val model = ViewModelProvider(dialog, factory)
        .get(WebRequestDialogViewModel::class.java) as WebRequestDialogContract.ViewModel
    // Throws if the provider gave null, so viewModel is never set to null.
    Preconditions.checkNotNullFromProvides(model)
    return model
  }
}
