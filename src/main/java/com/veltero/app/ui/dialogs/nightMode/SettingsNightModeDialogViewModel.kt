package com.veltero.app.ui.dialogs.nightMode

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.lz2
import com.walletconnect.pn4
import kotlinx.coroutines.flow.StateFlow

class SettingsNightModeDialogViewModel : BaseViewModel(), SettingsNightModeDialogContract.ViewModel {

    // Arguments exposed as SettingsNightModeItem state
    override val data: StateFlow<SettingsNightModeItem> =
        lz2.g(arguments, viewModelScope, SettingsNightModeItem::class)


    override fun clickBack() {
        pn4.A(3, this, null, null)
    }
}
