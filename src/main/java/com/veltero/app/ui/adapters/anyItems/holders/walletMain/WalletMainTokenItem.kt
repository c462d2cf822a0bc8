/*
 * Token row model: the balance token, plus flags for showing its network and balance.
 */
package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class WalletMainTokenItem(
    val showNetwork:Boolean,
    val showBalance:Boolean,
    val item: BalanceTokenEntity
)
