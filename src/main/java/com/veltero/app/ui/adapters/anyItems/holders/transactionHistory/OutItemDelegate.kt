/*
 * Links Out history items to their layout and, like the In delegate, takes
 * TransactionsHistoryListeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.wallet.R
import com.walletconnect.BaseItemDelegate
import kotlin.reflect.KClass

/**
 * The listeners object goes unchanged to BaseItemDelegate.
 */
class OutItemDelegate(listeners: TransactionsHistoryListeners) :
    BaseItemDelegate(listeners) {

    private val modelClass = TransactionsHistoryItem.Out::class

    /**
     * Out has its own layout, and getModelClass() must keep naming Out.
     */
    private val layoutId = R.layout.item_transaction_history_out

    override fun getModelClass(): KClass<TransactionsHistoryItem.Out> = modelClass

    override fun getLayoutRes(): Int = layoutId
}
