/*
 * Ties TransactionItem.HeaderName rows to their layout with no listeners. Two items are the same
 * row when their name ids match, and their contents match when the whole name values are equal. So
 * an entry whose id stays but whose other name fields differ counts as the same row with changed
 * contents.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.ItemViewHolder
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

// Adapter delegate for TransactionItem.HeaderName rows.
class HeaderNameAdapterDelegate : ItemHolder(null) {
    private val modelClass: KClass<*> = TransactionItem.HeaderName::class
    private val layoutRes: Int = R.layout.item_transaction_details_header_name

    override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
        return newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Compares the name objects by equals, which covers more than the id that areItemsTheSame
        // checks.
        return if (newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName) {
            (oldItem.name == newItem.name)
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName) {
            (newItem.name.id == oldItem.name.id)
        } else {
            false
        }
    }

    override fun createHolder(itemView: ViewDataBinding): ItemViewHolder {
        // Null listeners, matching the null passed to ItemHolder.
        return ItemViewHolder(itemView, null)
    }

    override fun getModelClass(): KClass<*> = modelClass

    override fun getLayoutRes(): Int = layoutRes

}
