/*
 * Supplies the find-private-key dialog with its view model. The inject entry point casts its
 * argument and passes it to a private helper. The helper takes a factory from the app component
 * and gets the view model scoped to the dialog given at construction. It checks the view model is
 * not null and stores it on the instance.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_FindPrivateKeyDialog
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel

public class FindPrivateKeyDialogSubcomponentImpl(
  val component: VelteroAppComponent,
  val module: FindPrivateKeyDialogModule,
  val dialog: FindPrivateKeyDialog
) : DialogModule_FindPrivateKeyDialog.FindPrivateKeyDialogSubcomponent {
  /**
   * Any argument that is not a FindPrivateKeyDialog fails here with ClassCastException.
   */
  override fun inject(instance: Any): Unit {
    injectFindPrivateKeyDialog(instance as FindPrivateKeyDialog)
  }

  private fun injectFindPrivateKeyDialog(instance: FindPrivateKeyDialog): FindPrivateKeyDialog {
    val ViewModelFactory = component.viewModelFactoryProvider.get() as ViewModelFactory
    val ViewModel: FindPrivateKeyDialogContract.ViewModel =
        ViewModelProvider(dialog, ViewModelFactory)[FindPrivateKeyDialogViewModel::class.java]
    Preconditions.checkNotNullFromProvides(ViewModel)
    instance.viewModel = ViewModel
    return instance
  }
}
