/*
 * Declares the add-token screen's view model: the chosen network, the typed address, the lookup
 * result and its error. It also has actions for picking a network, confirming and leaving.
 * setNetwork is how a network picked in the dialog reaches the view model.
 */
package com.veltero.app.ui.fragment.token.add

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface TokenAddContract  {
    interface ViewModel : AbstractViewModel {
        val network: StateFlow<BalanceNetworkEntity?>
        val input: MutableStateFlow<String>
        val errorMessage: StateFlow<StringResource?>
        val token: StateFlow<BalanceTokenEntity?>
        val addressCreateEvent: SharedFlow<Unit>

        fun setNetwork(network: BalanceNetworkEntity)
        fun clickBack()
        fun clickConfirm()
        fun clickAddressCreate()
        fun clickNetwork()
    }
}
