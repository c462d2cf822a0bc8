/*
 * Holds one approve request read from screen arguments: the spender contract, network and token
 * display details, the transaction, the id of the screen to return to, and the swap item.
 */
package com.veltero.app.ui.fragment.transaction.approve

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.TransactionType

@Keep
data class ApproveData(
    val contract: String,
    val type: TransactionType,
    val networkName: String,
    val networkIcon: String?,
    val tokenIcon: String?,
    val tokenSymbol: String,
    val transaction: TransactionDataItem,
    val navigation: Int,
    val data: ApproveItem,
)
