/*
 * Carries a transaction item plus optional completion action and item strings, read by the details
 * screen from its arguments.
 */
package com.veltero.app.ui.fragment.transaction.details

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TransactionDataItem

@Keep
data class TransactionActionData(val item: TransactionDataItem, val onCompleteAction: String? = null, val onCompleteItem: String? = null)
