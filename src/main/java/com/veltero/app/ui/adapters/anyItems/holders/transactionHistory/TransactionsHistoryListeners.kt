package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction

/** A tap on a history row opens that transaction. */
interface TransactionsHistoryListeners : ItemHolderListeners {
    fun clickTransaction(item: HistoryTransaction)
}
