/*
 * Gives a SettingsAutoLockDialog its view model and adapter. The view model comes from the
 * app-wide factory and is scoped to the dialog given at construction. After that, a new
 * SettingsTheme is set as the adapter.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.dialog.DialogModule_SettingsAutoLockDialog.SettingsAutoLockDialogSubcomponent
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogContract
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel

class SettingsAutoLockDialogInjector(val appComponent: VelteroAppComponent, val module: SettingsAutoLockDialogModule, val dialog: SettingsAutoLockDialog): SettingsAutoLockDialogSubcomponent
{
    override fun inject(instance: SettingsAutoLockDialog)
    {
        val fragmentactivity = (appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        val viewModel = (ViewModelProvider(dialog, fragmentactivity).get(SettingsAutoLockDialogViewModel::class.java) as SettingsAutoLockDialogContract.ViewModel)
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // The adapter is set only after the view model is stored, so a failed lookup leaves the
        // adapter unset.
        setbundlesWithMap2(instance)
    }

    private fun setbundlesWithMap2(instance: SettingsAutoLockDialog)
    {
        instance.adapter = SettingsTheme()
    }
}
