package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.ItemViewHolder
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

// Adapter delegate for TransactionItem.Header rows.
class HeaderSendAdapterDelegate : ItemHolder(null) {
    private val modelClass: KClass<*> = TransactionItem.Header::class
    private val layoutRes: Int = R.layout.item_transaction_details_header_send

    override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
        return newItem is TransactionItem.Header && oldItem is TransactionItem.Header
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Contents match only when the two items are equal.
        return oldItem == newItem
    }

    // True when both headers share token icon, direction and amount.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Token icon, the input flag and amount must all match; other Header fields take no part.
        return if (newItem is TransactionItem.Header && oldItem is TransactionItem.Header) {
            (newItem.tokenIcon == oldItem.tokenIcon) &&
                    newItem.input == oldItem.input &&
                    newItem.tokenAmount == oldItem.tokenAmount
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
