package com.walletconnect

import com.veltero.app.dependencies.dialog.DialogModule_SettingsAutoLockDialog.SettingsAutoLockDialogSubcomponent
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogContract
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel

/**
 * The module is never read; the view model is scoped to the constructor's dialog.
 */
class SettingsAutoLockDialogInjector(val appComponent: AppComponent2, val module: SettingsAutoLockDialogModule, val dialog: SettingsAutoLockDialog): SettingsAutoLockDialogSubcomponent
{
    override fun inject(instance: SettingsAutoLockDialog)
    {
        val fragmentactivity = (appComponent.viewModelFactoryProvider.get())
        val viewModel = (DialogViewModelProvider(dialog, fragmentactivity).get(SettingsAutoLockDialogViewModel::class.java) as SettingsAutoLockDialogContract.ViewModel)
        DebugChecks.checkProvided(viewModel)
        instance.viewModel = viewModel
        // The adapter is assigned only after the view model is set.
        setbundlesWithMap2(instance)
    }

    private fun setbundlesWithMap2(instance: SettingsAutoLockDialog)
    {
        // The adapter field receives a SettingsTheme instance.
        instance.adapter = SettingsTheme()
    }
}
