/*
 * Dagger subcomponent for UpdateDialog. Inject hands the dialog the app component's
 * androidInjector. It then sets a view model obtained from a ViewModelProvider owned by the dialog
 * given at construction and built with the app-wide factory.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_UpdateDialog.UpdateDialogSubcomponent
import com.veltero.app.ui.dialogs.update.available.UpdateDialog
import com.veltero.app.ui.dialogs.update.available.UpdateDialogContract
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel

class UpdateDialogSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: UpdateDialogModule,
  val dialog: UpdateDialog,
) : UpdateDialogSubcomponent {
  override fun inject(
    instance: UpdateDialog,
  ) {
    this.injectUpdateDialog(instance as UpdateDialog)
  }

  private fun injectUpdateDialog(instance: UpdateDialog): UpdateDialog {
    // This subcomponent also sets the component field, which the other dialog subcomponents in
    // this document do not.
    instance.component = component.androidInjector()
    instance.viewModel = viewModel(component.viewModelFactoryProvider.get() as ViewModelFactory)
    return instance
  }

  private fun viewModel(factory: ViewModelFactory): UpdateDialogContract.ViewModel {
    // Same owner means the same stored model on later injections.
    val model = ViewModelProvider(dialog, factory)
        .get(UpdateDialogViewModel::class.java) as UpdateDialogContract.ViewModel
    // Throws if the provider gave null.
    Preconditions.checkNotNullFromProvides(model)
    return model
  }
}
