package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_SettingsNightModeDialog.SettingsNightModeDialogSubcomponent
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel
import dagger.internal.Preconditions

/**
 * Injects a SettingsNightModeDialog: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SettingsNightModeDialogSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: SettingsNightModeDialog,
) : SettingsNightModeDialogSubcomponent {
    override fun inject(instance: SettingsNightModeDialog) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SettingsNightModeDialogViewModel::class.java) as SettingsNightModeDialogContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = SettingsAdapter()
    }
}
