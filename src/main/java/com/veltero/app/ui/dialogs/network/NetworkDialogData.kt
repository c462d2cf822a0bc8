/*
 * Arguments for the network picker: the networks to list, whether to show balances, and a string
 * passed back in the result.
 */
package com.veltero.app.ui.dialogs.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class NetworkDialogData(
    val networks: List<BalanceNetworkEntity>,
    val showBalance: Boolean = true,
    val data: String? = null
)
