/*
 * Links In history items to their layout, taking TransactionsHistoryListeners rather than a view
 * model as its listeners; both values are set once per instance.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.wallet.R
import com.walletconnect.BaseItemDelegate
import kotlin.reflect.KClass

class InItemDelegate(listeners: TransactionsHistoryListeners) :
    BaseItemDelegate(listeners) {

    private val modelClass = TransactionsHistoryItem.In::class

    private val layoutId = R.layout.item_transaction_history_in

    override fun getModelClass(): KClass<TransactionsHistoryItem.In> = modelClass

    override fun getLayoutRes(): Int = layoutId
}
