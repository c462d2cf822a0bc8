/*
 * Injects a token-choosing dialog with a new BalanceTokenAdapter and a view model created through
 * the app component's view model factory.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_ChooseTokenDialog
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialog
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogContract
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogViewModel

class ChooseTokenDialogSubcomponentImpl : DialogModule_ChooseTokenDialog.ChooseTokenDialogSubcomponent {
    private val component: VelteroAppComponent
    private val chooseTokenDialogModule: ChooseTokenDialogModule
    private val dialog: ChooseTokenDialog
    constructor(component: VelteroAppComponent, chooseTokenDialogModule: ChooseTokenDialogModule, dialog: ChooseTokenDialog) {
        this.component = component
        this.chooseTokenDialogModule = chooseTokenDialogModule
        this.dialog = dialog
    }

    /**
     * Any instance that is not a ChooseTokenDialog makes the cast throw ClassCastException.
     */
    override fun inject(instance: Any) {

        injectChooseTokenDialog(instance as ChooseTokenDialog)
    }

    private fun injectChooseTokenDialog(instance: ChooseTokenDialog): ChooseTokenDialog {
        instance.adapter = BalanceTokenAdapter()
        // The view model is scoped to the dialog given to the constructor, not to the injected
        // instance, so it lives as long as that dialog's ViewModelStore.
        val viewModel =
            ViewModelProvider(
                dialog,
                component.viewModelFactoryProvider.get() as ViewModelFactory
            ).get(ChooseTokenDialogViewModel::class.java) as ChooseTokenDialogContract.ViewModel
        // A null view model throws NullPointerException here, before it is assigned.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        return instance
    }
}
