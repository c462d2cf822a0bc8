package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.ff4
import com.walletconnect.ItemViewHolder
import androidx.databinding.ViewDataBinding

class StatusViewHolder(itemView: ViewDataBinding, listeners: ItemHolderListeners) : ItemViewHolder(itemView, listeners) {
    /**
     * Binds only when the binding is an ff4 and the item a Status; otherwise nothing is bound and
     * the row keeps its earlier data.
     */
    override fun bind(item: Any) {
        (binding as? ff4)?.let { binding ->
            (item as? TransactionItem.Status)?.let { status ->
                binding.b0(status)
            }
        }
    }
}
