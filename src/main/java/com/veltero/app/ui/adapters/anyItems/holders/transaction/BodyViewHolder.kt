package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.le4
import com.walletconnect.q20

class BodyViewHolder(itemView: androidx.databinding.a, listeners: ItemHolderListeners) : q20(itemView, listeners) {
    /**
     * Binds only when the binding is an le4 and the item a Body; otherwise nothing is bound and
     * the row keeps its earlier data.
     */
    override fun a(item: Any) {
        (c as? le4)?.let { binding ->
            (item as? TransactionItem.Body)?.let { body ->
                binding.b0(body)
            }
        }
    }
}
