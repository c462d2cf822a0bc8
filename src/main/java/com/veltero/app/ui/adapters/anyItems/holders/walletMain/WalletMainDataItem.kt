/*
 * Model for the wallet header row: the wallet, its USD balance text and its networks, plus flags
 * for showing the balance and enabling swap and bridge.
 */
package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class WalletMainDataItem(
    val wallet:WalletDataEntity,
    val showBalance:Boolean,
    val balanceInUsd:String,
    val networks: List<BalanceNetworkEntity>,
    val enableSwap:Boolean,
    val enableBridge:Boolean
)
