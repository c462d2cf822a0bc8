/*
 * Passes a night-mode choice to the view model's setSelectNightType, which stores it and switches
 * the app's night mode.
 */
package com.veltero.app.ui.fragment.general.settings.main

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem

class NightModeSelectionHandler(private val fragment: SettingsMainFragment) : (SettingsNightModeItem) -> Unit {
    override fun invoke(item: SettingsNightModeItem) = fragment.provideViewModel().setSelectNightType(item)
}
