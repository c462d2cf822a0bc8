/*
 * Injects a WebTransactionConfirmDialog: it gets a WebTransactionConfirmViewModel through a
 * ViewModelProvider scoped to the dialog held at construction, using the app component's
 * view-model factory, and sets it on the dialog passed to inject.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions
import com.veltero.app.dependencies.dialog.DialogModule_WebTransactionConfirmDialog
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog

class WebTransactionConfirmDialogSubcomponentImpl(
    val component: VelteroAppComponent,
    val module: WebTransactionConfirmModule,
    val dialog: WebTransactionConfirmDialog
) : DialogModule_WebTransactionConfirmDialog.WebTransactionConfirmDialogSubcomponent {

    /**
     * Casts the argument to WebTransactionConfirmDialog, so any other type throws
     * ClassCastException.
     */
    override fun inject(fragment: Any?) = inject(fragment as WebTransactionConfirmDialog)

    private fun inject(dialog: WebTransactionConfirmDialog) {
        val viewModel = ViewModelProvider(
            this.dialog,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(WebTransactionConfirmViewModel::class.java)
        Preconditions.checkNotNullFromProvides(viewModel)
        dialog.viewModel = viewModel
    }

}
