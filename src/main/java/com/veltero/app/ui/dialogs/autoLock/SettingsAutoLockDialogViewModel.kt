/*
 * Reads the current AutoLock from its arguments into a state flow, and leaves the dialog on back.
 */
package com.veltero.app.ui.dialogs.autoLock

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.StateFlow

internal class SettingsAutoLockDialogViewModel: BaseViewModel(), SettingsAutoLockDialogContract.ViewModel {
    override val data: StateFlow<AutoLock?> = arguments.stateInIo(viewModelScope, AutoLock::class)

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }
}
