/*
 * The chosen network, plus the data string copied from NetworkDialogData.
 */
package com.veltero.app.ui.dialogs.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class NetworkDialogResult(
    val network: BalanceNetworkEntity,
    val data: String? = null
)
