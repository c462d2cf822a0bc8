/*
 * Dagger subcomponent that sets the viewModel field of a SlippageInfoDialog. inject forwards to
 * the private helper, which asks a ViewModelProvider for SlippageInfoDialogViewModel, built with
 * the app component's factory provider. The helper returns the instance it received.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel

import androidx.lifecycle.ViewModelProvider

import dagger.internal.Preconditions

import com.veltero.app.dependencies.dialog.DialogModule_SlippageInfoDialog
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog

class SlippageInfoDialogSubcomponentImpl(
    private val daggerVelteroAppComponent: VelteroAppComponent,
    private val slippageInfoDialogModule: SlippageInfoDialogModule,
    private val slippageInfoDialog: SlippageInfoDialog,
) : DialogModule_SlippageInfoDialog.SlippageInfoDialogSubcomponent {
    override fun inject(slippageInfoDialog1: SlippageInfoDialog) {
        injectSlippageInfoDialog(slippageInfoDialog1)
    }

    private fun injectSlippageInfoDialog(instance: SlippageInfoDialog): SlippageInfoDialog {
        // The store owner is the dialog given at construction, not the argument, so a repeated
        // lookup returns the view model already held in that store.
        instance.viewModel = Preconditions.checkNotNullFromProvides(ViewModelProvider(this.slippageInfoDialog,
            this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory).get(SlippageInfoDialogViewModel::class.java))
        return instance
    }
}
