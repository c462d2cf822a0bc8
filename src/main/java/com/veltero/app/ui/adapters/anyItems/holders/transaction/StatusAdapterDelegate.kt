package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.bc4
import com.walletconnect.p20
import kotlin.reflect.KClass

// Adapter delegate for TransactionItem.Status rows.
class StatusAdapterDelegate(val listeners: TransactionStatusListeners) : bc4(listeners) {
    val modelClass: KClass<*> = TransactionItem.Status::class
    val layoutRes: Int = R.layout.item_transaction_details_status

    /**
     * Type-only check: any two Status items pass.
     */
    override fun d(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Status && newItem is TransactionItem.Status
    }

    override fun a(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is TransactionItem.Status && newItem is TransactionItem.Status) {
            // Only status is compared, so a status change alone makes this false; type and
            // protocol are left to b().
            oldItem.status == newItem.status
        } else {
            false
        }
    }

    // True when both statuses share transaction type and protocol.
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is TransactionItem.Status && newItem is TransactionItem.Status) {
            oldItem.type == newItem.type && oldItem.protocol == newItem.protocol
        } else {
            false
        }
    }

    override fun c(itemView: androidx.databinding.a): p20 {
        // The listeners given to the constructor go to both bc4 and the holder.
        return StatusViewHolder(itemView,listeners)
    }

    override fun e(): KClass<*> = modelClass

    override fun f(): Int = layoutRes

}
