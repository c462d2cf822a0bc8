/*
 * Carries what one token details row shows: the selected network, network count, image URL,
 * balance texts, and flags for balance, delete, swap and bridge.
 */
package com.veltero.app.ui.adapters.anyItems.holders.token

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class TokenDetailsDataItem(
    val showBalance: Boolean,
    val selectNetwork: BalanceNetworkEntity?,
    val networksSize: Int,
    val tokenImageUrl: String,
    val tokenBalance: String,
    val tokenBalanceUsd: String,
    val tokenDeleteEnabled: Boolean,
    val enableSwap: Boolean,
    val enableBridge: Boolean,
)
