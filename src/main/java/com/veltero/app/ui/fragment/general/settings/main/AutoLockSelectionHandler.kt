/*
 * Passes an auto-lock choice to the fragment's view model, which is looked up on each call.
 */
package com.veltero.app.ui.fragment.general.settings.main

import com.veltero.app.ui.dialogs.autoLock.AutoLock

class AutoLockSelectionHandler(private val fragment: SettingsMainFragment) : (AutoLock) -> Unit {
    override fun invoke(item: AutoLock) = fragment.provideViewModel().setSelectedAutoLock(item)
}
