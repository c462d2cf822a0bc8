/*
 * Callbacks a token details row fires for its buttons; send, swap and bridge receive the currently
 * selected network, which may be null.
 */
package com.veltero.app.ui.adapters.anyItems.holders.token

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TokenDetailsDataListeners : ItemHolderListeners {
    fun clickSend(network: BalanceNetworkEntity?)

    fun clickReceive()

    fun clickSwap(network: BalanceNetworkEntity?)

    fun clickBridge(network: BalanceNetworkEntity?)

    fun clickDeleteToken()
}
