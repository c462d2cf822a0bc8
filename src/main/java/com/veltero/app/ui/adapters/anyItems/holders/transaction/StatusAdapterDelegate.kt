package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.ItemViewHolder
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

// Adapter delegate for TransactionItem.Status rows.
class StatusAdapterDelegate(val listeners: TransactionStatusListeners) : ItemHolder(listeners) {
    private val modelClass: KClass<*> = TransactionItem.Status::class
    private val layoutRes: Int = R.layout.item_transaction_details_status

    /**
     * Type-only check: any two Status items pass.
     */
    override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Status && newItem is TransactionItem.Status
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is TransactionItem.Status && newItem is TransactionItem.Status) {
            // The whole row: the wallet arriving after the transaction makes it the user's own
            // (its repeat button shows).
            oldItem == newItem
        } else {
            false
        }
    }

    // True when both statuses share transaction type and protocol.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is TransactionItem.Status && newItem is TransactionItem.Status) {
            oldItem.type == newItem.type && oldItem.protocol == newItem.protocol
        } else {
            false
        }
    }

    override fun createHolder(itemView: ViewDataBinding): ItemViewHolder {
        // The listeners given to the constructor go to both ItemHolder and the holder.
        return StatusViewHolder(itemView,listeners)
    }

    override fun getModelClass(): KClass<*> = modelClass

    override fun getLayoutRes(): Int = layoutRes

}
