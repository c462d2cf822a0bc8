package com.walletconnect

import com.veltero.app.dependencies.dialog.DialogModule_FindPrivateKeyDialog
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel

public class FindPrivateKeyDialogSubcomponentImpl(
  val component: AppComponent,
  val module: FindPrivateKeyDialogModule,
  val dialog: FindPrivateKeyDialog
) : DialogModule_FindPrivateKeyDialog.FindPrivateKeyDialogSubcomponent {
  /**
   * Any other instance type fails the cast with ClassCastException.
   */
  override fun inject(instance: Any): Unit {
    injectFindPrivateKeyDialog(instance as FindPrivateKeyDialog)
  }

  private fun injectFindPrivateKeyDialog(instance: FindPrivateKeyDialog): FindPrivateKeyDialog {
    // This injection sets only the ViewModel and assigns no injector map.
    val ViewModelFactory = component.viewModelFactoryProvider.get()
    // Scoped to the dialog given at construction, not to instance.
    val ViewModel: FindPrivateKeyDialogContract.ViewModel =
        DialogViewModelProvider(dialog, ViewModelFactory)[FindPrivateKeyDialogViewModel::class.java]
    // Throws if the provider yielded null.
    ProvisionChecks.checkNotNullFromProvides(ViewModel)
    instance.viewModel = ViewModel
    return instance
  }
}
