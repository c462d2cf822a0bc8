/*
 * View model for the bridge dialog. It reads the screen arguments as TokenBridgeDialogData through
 * stateInIo with viewModelScope, and clickBack calls navigateBack.
 */
package com.veltero.app.ui.dialogs.tokenBridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class TokenBridgeDialogViewModel : BaseViewModel(), TokenBridgeDialogContract.ViewModel {
    override val data: StateFlow<TokenBridgeDialogData?> =
        arguments.stateInIo(viewModelScope, TokenBridgeDialogData::class)

    override fun clickBack() {
        navigateBack()
    }
}
