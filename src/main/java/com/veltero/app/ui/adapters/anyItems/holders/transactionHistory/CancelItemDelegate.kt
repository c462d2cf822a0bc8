package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.R
import com.walletconnect.go8
import kotlin.reflect.KClass

class CancelItemDelegate(listeners: WalletMainContract.ViewModel) :
    go8<TransactionsHistoryItem.Cancel>(listeners) {

    /**
     * The class returned by e() and the go8 type argument both name Cancel, so keep them in step.
     */
    private val modelClass = TransactionsHistoryItem.Cancel::class

    private val layoutId = R.layout.item_transaction_history_cancel

    override fun e(): KClass<TransactionsHistoryItem.Cancel> = modelClass

    override fun f(): Int = layoutId
}
