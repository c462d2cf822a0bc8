/*
 * Loads every SettingsNightModeItem constant at construction and compares rows by equality alone,
 * so a row's identity is also its content.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.wallet.R

/** The night-mode rows (night, day, system); the chosen one is marked. */
class SettingsAdapter : SelectableAdapter<SettingsNightModeItem>() {
    init {
        // entries follows declaration order, which sets the row order.
        items.addAll(SettingsNightModeItem.entries)
    }

    override fun getLayoutRes(viewType: Int) = R.layout.item_settings_night_mode

    override fun areItemsTheSame(oldItem: SettingsNightModeItem, newItem: SettingsNightModeItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: SettingsNightModeItem, newItem: SettingsNightModeItem) = oldItem == newItem
}
