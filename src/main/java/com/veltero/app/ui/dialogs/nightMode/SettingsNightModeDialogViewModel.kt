/*
 * Reads the current SettingsNightModeItem from the arguments into state held in viewModelScope.
 * The dialog only uses it to mark the selected row, and clickBack navigates back.
 */
package com.veltero.app.ui.dialogs.nightMode

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.StateFlow

class SettingsNightModeDialogViewModel : BaseViewModel(), SettingsNightModeDialogContract.ViewModel {

    // Arguments exposed as SettingsNightModeItem state
    override val data: StateFlow<SettingsNightModeItem?> =
        arguments.stateInIo(viewModelScope, SettingsNightModeItem::class)


    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }
}
