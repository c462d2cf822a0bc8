/*
 * Contract for the network picker's view model: the argument state, the result stream the dialog
 * forwards, a back action, and selectNetwork, which turns a tap into a result.
 */
package com.veltero.app.ui.dialogs.network

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface NetworkDialogContract {

    interface ViewModel : AbstractViewModel {
        val data: StateFlow<NetworkDialogData?>
        val resultEvent: SharedFlow<NetworkDialogResult>
        fun clickBack()
        fun selectNetwork(network: BalanceNetworkEntity)
    }

}
