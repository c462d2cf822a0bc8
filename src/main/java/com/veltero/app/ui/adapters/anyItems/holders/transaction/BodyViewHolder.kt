package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.ItemTransactionDetailsBinding
import com.walletconnect.ItemViewHolder
import androidx.databinding.ViewDataBinding

class BodyViewHolder(itemView: ViewDataBinding, listeners: ItemHolderListeners) : ItemViewHolder(itemView, listeners) {
    /**
     * Binds only when the binding is the body row's and the item a Body; otherwise nothing is bound and
     * the row keeps its earlier data.
     */
    override fun bind(item: Any) {
        (binding as? ItemTransactionDetailsBinding)?.let { binding ->
            (item as? TransactionItem.Body)?.let { body ->
                binding.setBody(body)
            }
        }
    }
}
