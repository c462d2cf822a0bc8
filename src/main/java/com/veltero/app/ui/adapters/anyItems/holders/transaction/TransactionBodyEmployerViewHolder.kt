package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.ne4
import com.walletconnect.ItemViewHolder
import androidx.databinding.ViewDataBinding

class TransactionBodyEmployerViewHolder(
    binding: ViewDataBinding,
    listeners: ItemHolderListeners,
) : ItemViewHolder(binding, listeners) {

    // Binds the item to the body employer layout
    override fun bind(item: Any) {
        // A binding or item of another type makes this a silent no-op rather than a crash.
        val transactionDetailsBodyEmployerBinding = binding as? ne4 ?: return
        if (item !is TransactionItem.BodyEmployer) return

        transactionDetailsBodyEmployerBinding.b0(item)
    }
}
