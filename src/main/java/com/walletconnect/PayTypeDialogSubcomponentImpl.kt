/*
 * Injects a PayTypeDialog with a PayTypeLayoutProvider adapter and a view model built by the app's
 * ViewModelFactory.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_PayTypeDialog.PayTypeDialogSubcomponent
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.payType.PayTypeDialogContract
import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel

class PayTypeDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: PayTypeDialogModule,
    val dialog: PayTypeDialog
) : PayTypeDialogSubcomponent {

    override fun inject(dialog: PayTypeDialog) {
        injectPayTypeDialog(dialog)
    }

    private fun injectPayTypeDialog(instance: PayTypeDialog) {
        // The adapter is set before the view model is looked up, so it is already in place if
        // checkNotNullFromProvides below throws.
        instance.adapter = PayTypeLayoutProvider()
        val viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelFactory
        // Because the provider is scoped to the constructor's dialog, it reuses a view model
        // already stored for that owner.
        val viewModel = ViewModelProvider(dialog, viewModelFactory)
            .get(PayTypeDialogViewModel::class.java) as PayTypeDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
