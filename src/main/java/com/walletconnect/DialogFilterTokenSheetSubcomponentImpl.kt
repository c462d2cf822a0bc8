package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterTokenSheet.DialogFilterTokenSheetSubcomponent
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenSheet
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel
import dagger.internal.Preconditions

/**
 * Injects a DialogFilterTokenSheet: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class DialogFilterTokenSheetSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: DialogFilterTokenSheet,
) : DialogFilterTokenSheetSubcomponent {
    override fun inject(instance: DialogFilterTokenSheet) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(DialogFilterTokenViewModel::class.java) as DialogFilterTokenContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = FilterTokenAdapter()
    }
}
