package com.veltero.app.ui.dialogs.networkBridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.lz2
import com.walletconnect.pn4
import kotlinx.coroutines.flow.StateFlow

class NetworkBridgeDialogViewModel : BaseViewModel(), NetworkBridgeDialogContract.ViewModel {

    // Arguments exposed as NetworkBridgeDialogData state
    override val data: StateFlow<NetworkBridgeDialogData> =
        lz2.g(arguments, viewModelScope, NetworkBridgeDialogData::class)


    /**
     * Every dialog view model here calls pn4.A with these same arguments.
     */
    override fun clickBack() {
        pn4.A(3, this, null, null)
    }
}
