package com.walletconnect

import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.wallet.R

/** The auto-lock rows (immediately to never); the chosen one is marked. */
class SettingsTheme : SelectableAdapter<AutoLock>() {
    init {
        items.addAll(AutoLock.entries)
    }

    override fun getLayoutRes(viewType: Int) = R.layout.item_settings_auto_lock

    override fun areItemsTheSame(oldItem: AutoLock, newItem: AutoLock) = oldItem == newItem

    override fun areContentsTheSame(oldItem: AutoLock, newItem: AutoLock) = oldItem == newItem
}
