package com.veltero.app.ui.dialogs.networkBridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.StateFlow

class NetworkBridgeDialogViewModel : BaseViewModel(), NetworkBridgeDialogContract.ViewModel {

    // Arguments exposed as NetworkBridgeDialogData state
    override val data: StateFlow<NetworkBridgeDialogData?> =
        arguments.stateInIo(viewModelScope, NetworkBridgeDialogData::class)


    /**
     * Every dialog view model here calls NavigationHelper.navigateBack with these same arguments.
     */
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }
}
