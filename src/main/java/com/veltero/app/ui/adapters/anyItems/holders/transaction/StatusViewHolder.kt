package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.ItemTransactionDetailsStatusBinding
import com.walletconnect.ItemViewHolder
import androidx.databinding.ViewDataBinding
import com.veltero.app.BR

class StatusViewHolder(itemView: ViewDataBinding, listeners: ItemHolderListeners) : ItemViewHolder(itemView, listeners) {
    /**
     * Binds only when the binding is the status row's and the item a Status; otherwise nothing is bound and
     * the row keeps its earlier data.
     */
    override fun bind(item: Any) {
        (binding as? ItemTransactionDetailsStatusBinding)?.let { binding ->
            (item as? TransactionItem.Status)?.let { status ->
                binding.setVariable(BR.item, status)
            }
        }
    }
}
