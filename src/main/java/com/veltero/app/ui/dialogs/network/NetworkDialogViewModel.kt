package com.veltero.app.ui.dialogs.network

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.bn5
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkDialogViewModel : BaseViewModel(), NetworkDialogContract.ViewModel {

    // Data Variables
    private val dataState = inputData.stateInIo(viewModelScope, NetworkDialogData::class)
    override val data: StateFlow<NetworkDialogData> = dataState

    // Result Variables
    private val resultEvents = MutableSharedFlow<NetworkDialogResult>()
    /**
     * Backed by a MutableSharedFlow with no replay, so a result emitted while the dialog isn't
     * collecting is lost.
     */
    override val resultEvent: SharedFlow<NetworkDialogResult> = resultEvents

    // Click Functions
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }
    /**
     * The chosen network goes to loadNotBlocking and is not handled inline here.
     */
    override fun selectNetwork(network: BalanceNetworkEntity) {
        loadNotBlocking(bn5(this, network, null))
    }

}
