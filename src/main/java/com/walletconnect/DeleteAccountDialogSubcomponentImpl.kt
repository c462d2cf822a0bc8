/*
 * Injects a DeleteAccountDialog with the app component's Android injector and a view model, in
 * that order. The view model comes from a ViewModelProvider built on the dialog given at
 * construction and the component's factory.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider

import com.veltero.app.dependencies.dialog.DialogModule_DeleteAccountDialog
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialog
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogContract
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel

class DeleteAccountDialogSubcomponentImpl(
    val component: VelteroAppComponent,
    val dialogModule: DialogModule,
    val dialog: DeleteAccountDialog
) :
    DialogModule_DeleteAccountDialog.DeleteAccountDialogSubcomponent {
    override fun inject(instance: DeleteAccountDialog?) {
        injectDeleteAccountDialog(instance)
    }

    private fun injectDeleteAccountDialog(instance: DeleteAccountDialog?) {
        // The !! throws NullPointerException for a null instance before either field is assigned.
        instance!!.component = component.androidInjector()
        instance.viewModel = viewModel()
    }

    private fun viewModel(): DeleteAccountDialogContract.ViewModel {
        val provider = component.viewModelFactoryProvider.get() as ViewModelFactory
        // The ViewModelStore owner is the constructor's dialog, not the instance passed to inject.
        // ViewModelProvider returns the view model already stored for that owner if one exists, so
        // repeated injection reuses it.
        val injectedViewModel = ViewModelProvider(dialog, provider)[
            DeleteAccountDialogViewModel::class.java
        ] as DeleteAccountDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(injectedViewModel)
        return injectedViewModel
    }
}
