/*
 * Dialog outcome keyed by request id; item and network are set only on confirm and stay null on
 * close.
 */
package com.veltero.app.ui.fragment.web.dialogs.confirm

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem

@Keep
data class WebTransactionConfirmResult(
    val id: Long?,
    val confirm: Boolean,
    val item: TransactionDataItem? = null,
    val network: BalanceNetworkEntity? = null,
)
