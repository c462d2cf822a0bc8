/*
 * Defines what the web page screen reads and triggers: state flows for wallet, network,
 * connection, loading and back button, plus a one-shot update event.
 */
package com.veltero.app.ui.fragment.web.page

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WebPageContract {
    interface ViewModel: AbstractViewModel {

        val wallet: StateFlow<WalletDataEntity?>
        val selectedNetwork: StateFlow<BalanceNetworkEntity?>

        val updateEvent: SharedFlow<Unit>
        val connect: StateFlow<Boolean>
        /**
         * Exposed as mutable, unlike the other states, so callers outside the view model can set
         * it.
         */
        val loadingPage: MutableStateFlow<Boolean>
        val backEnabled: StateFlow<Boolean>

        fun clickBack()

        fun clickChangeNetwork()

        /**
         * Accepts null, which clears the selected network.
         */
        fun setNetwork(network: BalanceNetworkEntity?)

        fun setWebAppRequestResult(result: WebAppRequestResult)

        fun showBack(value: Boolean)

        fun update()
    }
}
