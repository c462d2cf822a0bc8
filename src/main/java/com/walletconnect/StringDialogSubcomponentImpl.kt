/*
 * Dagger subcomponent for StringDialog that fills two fields on inject. One is a view model from a
 * ViewModelProvider scoped to the dialog passed at construction and built with the app-wide
 * factory. The other is a new StringAdapter.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_StringDialog.StringDialogSubcomponent
import com.veltero.app.ui.dialogs.string.StringDialog
import com.veltero.app.ui.dialogs.string.StringDialogContract
import com.veltero.app.ui.dialogs.string.StringDialogViewModel

class StringDialogSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: StringDialogModule,
  val dialog: StringDialog,
) : StringDialogSubcomponent {
  override fun inject(
    instance: StringDialog,
  ) {
    this.injectStringDialog(instance as StringDialog)
  }

  private fun injectStringDialog(instance: StringDialog): StringDialog {
    instance.viewModel = viewModel(component.viewModelFactoryProvider.get() as ViewModelFactory)
    // Each injection gets a fresh StringAdapter, while the view model is reused by the provider
    // for the same owner.
    instance.adapter = adapter()
    return instance
  }

  private fun viewModel(factory: ViewModelFactory): StringDialogContract.ViewModel {
    // Owner is the constructor's dialog, not the inject argument.
    val model = ViewModelProvider(dialog, factory)
        .get(StringDialogViewModel::class.java) as StringDialogContract.ViewModel
    // Throws if the provider gave null.
    Preconditions.checkNotNullFromProvides(model)
    return model
  }

  private fun adapter(): StringAdapter {
    return StringAdapter()
  }
}
