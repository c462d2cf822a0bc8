package com.walletconnect

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionHistoryItemBinder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners

/**
 * Delegate of one kind of transaction-history row (its class and layout from the subclass); rows
 * are the same transaction when their ids match, and taps go to the screen's history listeners.
 */
abstract class BaseItemDelegate(listeners: TransactionsHistoryListeners) : ItemHolder(listeners) {

    override fun isForViewType(oldItem: Any, newItem: Any): Boolean =
        modelClass.isInstance(oldItem) && modelClass.isInstance(newItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        newItem is TransactionsHistoryItem && (oldItem as TransactionsHistoryItem).item.id == newItem.item.id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun createHolder(binding: ViewDataBinding): ItemViewHolder =
        TransactionHistoryItemBinder(binding, listeners)
}
