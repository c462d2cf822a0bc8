/*
 * Binds a transaction history row by passing the item to the row's data binding as its item
 * variable. The binding and listeners come in through the constructor and go to the base holder.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import androidx.databinding.ViewDataBinding
import com.veltero.app.BR
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.ItemViewHolder

class TransactionHistoryItemBinder(
    binding: ViewDataBinding,
    listeners: ItemHolderListeners
) : ItemViewHolder(binding, listeners) {
    override fun bind(item: Any) {
        // Anything that is not a history entry returns early, so no variable is set and the row
        // keeps its earlier contents.
        if (item !is TransactionsHistoryItem) return

        // local copy so the type checks below can smart-cast it
        val binding = this.binding
        // Each kind is bound as the row's item, which its layout's binding shows.
        when(item){
            is TransactionsHistoryItem.Action -> binding.setVariable(BR.item, item)
            is TransactionsHistoryItem.Approve -> binding.setVariable(BR.item, item)
            is TransactionsHistoryItem.Cancel -> binding.setVariable(BR.item, item)
            is TransactionsHistoryItem.In -> binding.setVariable(BR.item, item)
            is TransactionsHistoryItem.Out -> binding.setVariable(BR.item, item)
            is TransactionsHistoryItem.SpeedUp -> binding.setVariable(BR.item, item)
            is TransactionsHistoryItem.Swap -> binding.setVariable(BR.item, item)
            is TransactionsHistoryItem.Employer -> binding.setVariable(BR.item, item)
        }
    }
}
