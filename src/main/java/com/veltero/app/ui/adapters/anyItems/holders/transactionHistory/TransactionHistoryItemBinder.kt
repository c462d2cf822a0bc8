package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.ActionBinding
import com.walletconnect.ApproveBinding
import com.walletconnect.CancelBinding
import com.walletconnect.EmployerBinding
import com.walletconnect.InBinding
import com.walletconnect.ItemViewHolder
import com.walletconnect.OutBinding
import com.walletconnect.SpeedUpBinding
import com.walletconnect.SwapBinding

class TransactionHistoryItemBinder(
    binding: ViewDataBinding,
    listeners: ItemHolderListeners
) : ItemViewHolder(binding, listeners) {
    override fun bind(item: Any) {
        // Any item that is not a TransactionsHistoryItem is skipped silently, leaving the row as
        // it was.
        if (item !is TransactionsHistoryItem) return

        // local copy so the type checks below can smart-cast it
        val binding = this.binding
        // Each kind binds only when the binding has the matching type. A mismatch, such as a Swap
        // item reaching an InBinding, leaves the row unbound without error.
        when(item){
            is TransactionsHistoryItem.Action -> if(binding is ActionBinding) binding.bindItem(item)
            is TransactionsHistoryItem.Approve -> if(binding is ApproveBinding) binding.bindItem(item)
            is TransactionsHistoryItem.Cancel -> if(binding is CancelBinding) binding.bindItem(item)
            is TransactionsHistoryItem.In -> if(binding is InBinding) binding.bindItem(item)
            is TransactionsHistoryItem.Out -> if(binding is OutBinding) binding.bindItem(item)
            is TransactionsHistoryItem.SpeedUp -> if(binding is SpeedUpBinding) binding.bindItem(item)
            is TransactionsHistoryItem.Swap -> if(binding is SwapBinding) binding.bindItem(item)
            is TransactionsHistoryItem.Employer -> if(binding is EmployerBinding) binding.bindItem(item)
        }
    }
}
