package com.veltero.app.ui.dialogs.autoLock

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.lz2
import com.walletconnect.pn4
import kotlinx.coroutines.flow.StateFlow

internal class SettingsAutoLockDialogViewModel: BaseViewModel(), SettingsAutoLockDialogContract.ViewModel {
    /**
     * Taken from arguments as AutoLock; exposed read-only as StateFlow, not MutableStateFlow.
     */
    override val data: StateFlow<AutoLock> = lz2.g(arguments, viewModelScope, AutoLock::class)

    override fun clickBack() {
        pn4.A(3, this, null, null)
    }
}
