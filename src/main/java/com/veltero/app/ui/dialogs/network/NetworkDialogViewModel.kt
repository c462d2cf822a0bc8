/*
 * Reads NetworkDialogData from the dialog arguments into a StateFlow. Each selectNetwork call
 * becomes a NetworkDialogResult on a shared flow, which NetworkDialog forwards to the opener.
 */
package com.veltero.app.ui.dialogs.network

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.NavigationHelper
import com.walletconnect.emitIn
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkDialogViewModel : BaseViewModel(), NetworkDialogContract.ViewModel {

    // Data Variables
    val dataState = arguments.stateInIo(viewModelScope, NetworkDialogData::class)
    override val data: StateFlow<NetworkDialogData?> = dataState

    // Result Variables
    val resultEvents = MutableSharedFlow<NetworkDialogResult>()
    /**
     * resultEvents has no replay, so a result emitted with no active collector is dropped.
     */
    override val resultEvent: SharedFlow<NetworkDialogResult> = resultEvents

    // Click Functions
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }
    override fun selectNetwork(network: BalanceNetworkEntity) {
        // The arguments' data string is copied unchanged: data "x" with network N gives
        // NetworkDialogResult(N, "x"). dataState must hold a value when this runs.
        loadNotBlocking { resultEvents.emitIn(viewModelScope, NetworkDialogResult(network, dataState.requireValue().data)) }
    }

}
