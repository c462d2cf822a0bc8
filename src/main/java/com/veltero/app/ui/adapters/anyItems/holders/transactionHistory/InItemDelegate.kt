package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.wallet.R
import com.walletconnect.go8
import kotlin.reflect.KClass

/**
 * This takes TransactionsHistoryListeners, as Out does, rather than a screen's view model.
 */
class InItemDelegate(listeners: TransactionsHistoryListeners) :
    go8<TransactionsHistoryItem.In>(listeners) {

    private val modelClass = TransactionsHistoryItem.In::class

    private val layoutId = R.layout.item_transaction_history_in

    override fun e(): KClass<TransactionsHistoryItem.In> = modelClass

    override fun f(): Int = layoutId
}
