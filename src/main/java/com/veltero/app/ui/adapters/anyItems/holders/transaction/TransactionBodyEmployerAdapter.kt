package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.bc4
import com.walletconnect.p20
import kotlin.reflect.KClass

class TransactionBodyEmployerAdapter(listeners: TransactionBodyEmployerListeners) : bc4(listeners) {
    val listeners: TransactionBodyEmployerListeners = listeners
    val itemClass: KClass<out Any> = TransactionItem.BodyEmployer::class
    val layoutId: Int = R.layout.item_transaction_details_body_employer

    // Both items are body employer items
    override fun b(
        oldItem: Any,
        newItem: Any,
    ): Boolean = oldItem is TransactionItem.BodyEmployer && newItem is TransactionItem.BodyEmployer

    // Same item when gas and hash match
    override fun a(
        oldItem: Any,
        newItem: Any,
    ): Boolean = if (oldItem is TransactionItem.BodyEmployer &&
        newItem is TransactionItem.BodyEmployer
    ) {
        // Only gas and hash decide identity; items differing in other fields count as the same
        // item.
        newItem.gas == oldItem.gas &&
            newItem.hash == oldItem.hash
    } else {
        false
    }

    /**
     * Any two BodyEmployer items pass, so content changes never trigger a rebind here.
     */
    override fun d(
        oldItem: Any,
        newItem: Any,
    ): Boolean = oldItem is TransactionItem.BodyEmployer &&
        newItem is TransactionItem.BodyEmployer

    // Creates the view holder for the given binding
    override fun c(itemView: androidx.databinding.a): p20 = TransactionBodyEmployerViewHolder(
        binding = itemView,
        listeners = listeners,
    )

    override fun e(): KClass<*> = itemClass

    override fun f(): Int = layoutId
}
