/*
 * Gives a PayCreateOrderInfoDialog its view model. The dialog held since construction is the store
 * owner, and the app component's factory creates a PayCreateOrderInfoDialogViewModel only when
 * that store lacks one.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_PayCreateOrderInfoDialog.PayCreateOrderInfoDialogSubcomponent
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogContract
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayCreateOrderInfoDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayCreateOrderInfoDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayCreateOrderInfoDialog,
) : PayCreateOrderInfoDialogSubcomponent {
    override fun inject(instance: PayCreateOrderInfoDialog) {
        // Because screen, not instance, owns the store, repeated injects for the same dialog share
        // one view model. A factory of another type fails the cast.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayCreateOrderInfoDialogViewModel::class.java) as PayCreateOrderInfoDialogContract.ViewModel
        // A null view model throws NullPointerException here, so instance.viewModel is only set to
        // a non-null value.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
