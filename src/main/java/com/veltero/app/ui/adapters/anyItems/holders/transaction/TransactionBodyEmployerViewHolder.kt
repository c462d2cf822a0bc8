/*
 * Fills the body employer layout by passing a TransactionItem.BodyEmployer to its generated data
 * binding.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.walletconnect.TransactionBodyEmployerBindingImpl
import com.walletconnect.ItemViewHolder
import androidx.databinding.ViewDataBinding

class TransactionBodyEmployerViewHolder(
    binding: ViewDataBinding,
    listeners: ItemHolderListeners,
) : ItemViewHolder(binding, listeners) {

    // Binds the item to the body employer layout
    override fun bind(item: Any) {
        // Any other binding type makes bind a no-op instead of throwing.
        val transactionDetailsBodyEmployerBinding = binding as? TransactionBodyEmployerBindingImpl ?: return
        // Items of another type are skipped, so the binding is left unchanged.
        if (item !is TransactionItem.BodyEmployer) return

        transactionDetailsBodyEmployerBinding.setBodyEmployer(item)
    }
}
