/*
 * Tells the shared adapter which rows hold the creation time, which layout draws them and how to
 * compare two of them.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.databinding.ViewDataBinding
import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.ItemViewHolder
import kotlin.reflect.KClass

/** Adapter delegate for TransactionItem.CreateTime rows (the creation time above the other rows). */
class TransactionDetailsHolder : ItemHolder(null) {

    /**
     * True only when both items are CreateTime; a pair with any other type returns false.
     */
    override fun isForViewType(oldItem: Any, newItem: Any): Boolean =
        oldItem is TransactionItem.CreateTime && newItem is TransactionItem.CreateTime

    /**
     * Identity is by type alone, so any two creation time rows are the same row, and only their
     * contents decide a rebind.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = isForViewType(oldItem, newItem)

    /**
     * Compares with equals, so a changed time makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun createHolder(binding: ViewDataBinding): ItemViewHolder = ItemViewHolder(binding, null)

    override fun getModelClass(): KClass<*> = TransactionItem.CreateTime::class

    override fun getLayoutRes(): Int = R.layout.item_transaction_details_create_time
}
