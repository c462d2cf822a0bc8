/*
 * Declares what the token details view model gives its screen: state flows for the header, the
 * network choice and the history list, plus the actions the screen and its dialogs call. The view
 * model also takes on the row listener interfaces, so header and history rows call it directly.
 */
package com.veltero.app.ui.fragment.token.details

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource

import kotlinx.coroutines.flow.StateFlow

interface TokenDetailsContract {
    interface ViewModel : AbstractViewModel, TokenDetailsDataListeners, TransactionsHistoryListeners {
        val type: StateFlow<ProtocolType?>
        val networks: StateFlow<List<BalanceNetworkEntity>>
        /**
         * Null when there is neither a manual pick nor a matching default network.
         */
        val selectNetwork: StateFlow<BalanceNetworkEntity?>
        val tokens: StateFlow<List<BalanceTokenEntity>>
        val tokenDeleteEnabled: StateFlow<Boolean>
        val tokenName: StateFlow<String>
        val tokenImageUrl: StateFlow<String>
        val tokenBalance: StateFlow<String>
        val tokenBalanceUsd: StateFlow<String>
        val nativeToken: StateFlow<Boolean>
        val showBalance: StateFlow<Boolean>
        val items: StateFlow<List<Any>>
        val enableSwap: StateFlow<Boolean>
        val enableBridge: StateFlow<Boolean>
        /**
         * Holds the text to show when there is no history, and null otherwise.
         */
        val historyEmpty: StateFlow<StringResource?>

        fun clickBack()

        fun clickChangeNetwork()

        fun updateHistory()

        /**
         * Takes an id rather than an entity; in TokenDetailsViewModel an unknown id clears the
         * manual pick.
         */
        fun setSelectedNetwork(networkId: String)
    }
}
