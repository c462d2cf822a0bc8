/*
 * Ties TransactionItem.Body rows to the item_transaction_details_body layout and decides, by type
 * checks and field comparison, whether two items are the same row and whether its content has
 * changed. Each check needs both items to be Body, and any other pair gives false. Holders are
 * BodyViewHolder instances built with the listeners given to the constructor.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.ItemViewHolder
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

// Adapter delegate for TransactionItem.Body rows.
class BodyAdapterDelegate(val listeners: TransactionBodyListeners) : ItemHolder(listeners) {
    private val modelClass: KClass<*> = TransactionItem.Body::class
    private val layoutRes: Int = R.layout.item_transaction_details_body

    override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Body && newItem is TransactionItem.Body
    }

    // True when both bodies share gas, confirmation, hash and wallet id.
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is TransactionItem.Body && oldItem is TransactionItem.Body){
            newItem.gas == oldItem.gas && newItem.confirm == oldItem.confirm && newItem.hash == oldItem.hash && newItem.walletId == oldItem.walletId
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Any two Body items count as the same row, so identity rests on type alone and
        // differences show up only through areContentsTheSame.
        return oldItem is TransactionItem.Body && newItem is TransactionItem.Body
    }

    override fun createHolder(itemView: ViewDataBinding): ItemViewHolder {
        // The holder gets the same listeners instance this delegate passed to ItemHolder.
        return BodyViewHolder(itemView,listeners)
    }

    override fun getModelClass(): KClass<*> = modelClass

    override fun getLayoutRes(): Int = layoutRes

}
