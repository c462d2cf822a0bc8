/*
 * Wraps a transaction with an optional back-end action and its payload, which run after sending,
 * and a completion action and item that are handed on to the details screen.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TransactionDataItem

@Keep
data class ConfirmTransactionItem(
    val item: TransactionDataItem,
    val onConfirmAction: String? = null,
    val onConfirmItem: String? = null,
    val onCompleteAction: String? = null,
    val onCompleteItem: String? = null,
)
