package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.wallet.R
import com.walletconnect.go8
import kotlin.reflect.KClass

class OutItemDelegate(listeners: TransactionsHistoryListeners) :
    go8<TransactionsHistoryItem.Out>(listeners) {

    private val modelClass = TransactionsHistoryItem.Out::class

    /**
     * Out has its own layout, and e() and the go8 type argument must both keep naming Out.
     */
    private val layoutId = R.layout.item_transaction_history_out

    override fun e(): KClass<TransactionsHistoryItem.Out> = modelClass

    override fun f(): Int = layoutId
}
