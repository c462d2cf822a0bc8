package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.ff4
import com.walletconnect.q20

class StatusViewHolder(itemView: androidx.databinding.a, listeners: ItemHolderListeners) : q20(itemView, listeners) {
    /**
     * Binds only when the binding is an ff4 and the item a Status; otherwise nothing is bound and
     * the row keeps its earlier data.
     */
    override fun a(item: Any) {
        (c as? ff4)?.let { binding ->
            (item as? TransactionItem.Status)?.let { status ->
                binding.b0(status)
            }
        }
    }
}
