package com.walletconnect

import dagger.internal.Preconditions

import com.veltero.app.dependencies.dialog.DialogModule_SlippageInfoDialog
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog_MembersInjector

/**
 * Only the view model is injected; it is built from the dialog held here, whatever instance inject
 * receives.
 */
class SlippageInfoDialogSubcomponentImpl(
    private val daggerVelteroAppComponent: VelteroAppComponent,
    private val slippageInfoDialogModule: SlippageInfoDialogModule,
    private val slippageInfoDialog: SlippageInfoDialog,
) : DialogModule_SlippageInfoDialog.SlippageInfoDialogSubcomponent {
    override fun inject(slippageInfoDialog1: SlippageInfoDialog) {
        injectSlippageInfoDialog(slippageInfoDialog1)
    }

    private fun injectSlippageInfoDialog(instance: SlippageInfoDialog): SlippageInfoDialog {
        SlippageInfoDialog_MembersInjector.injectViewModel(instance, (Preconditions.checkNotNullFromProvides(slippageInfoDialogModule.provideViewModel(this.slippageInfoDialog,
            this.daggerVelteroAppComponent.viewModelFactoryProvider.get() as ViewModelFactory))))
        return instance
    }
}
