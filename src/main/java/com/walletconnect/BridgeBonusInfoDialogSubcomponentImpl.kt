/*
 * Fills a bridge bonus info dialog's view model field. inject asks a ViewModelProvider for the
 * dialog's view model, using the screen given at construction and the app component's view model
 * factory. Repeated lookups against the same screen's store return the instance already kept
 * there.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_BridgeBonusInfoDialog.BridgeBonusInfoDialogSubcomponent
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialog
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogContract
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a BridgeBonusInfoDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class BridgeBonusInfoDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: BridgeBonusInfoDialog,
) : BridgeBonusInfoDialogSubcomponent {
    override fun inject(instance: BridgeBonusInfoDialog) {
        // The store comes from screen, not from instance. If the provider yields something other
        // than a ViewModelFactory, the cast throws ClassCastException.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(BridgeBonusInfoDialogViewModel::class.java) as BridgeBonusInfoDialogContract.ViewModel
        // Throws if the lookup gave null, so the dialog's field is never assigned null.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
