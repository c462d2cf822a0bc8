/*
 * Bundles a WebAppChangeChain with an optional address and network as the payload of
 * changeChainEvent.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.web.WebAppChangeChain

@Keep
data class ChangeChainEventData(
    val data: WebAppChangeChain,
    val address: String?,
    val network: BalanceNetworkEntity?
)
