/*
 * Ties TransactionItem.HeaderBridge rows to their layout with no listeners and decides how two
 * items compare. Identity rests on both network icons, the token icon and both USD amounts, while
 * contents always compare equal. Holders are plain ItemViewHolder instances, so no row-specific
 * bind code runs here.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.ItemViewHolder
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

// Adapter delegate for TransactionItem.HeaderBridge rows.
class HeaderBridgeAdapterDelegate : ItemHolder(null) {
    private val modelClass: KClass<*> = TransactionItem.HeaderBridge::class
    private val layoutRes: Int = R.layout.item_transaction_details_header_bridge

    override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
        return newItem is TransactionItem.HeaderBridge && oldItem is TransactionItem.HeaderBridge
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Gives true for any pair, even items of other types, so the field checks live only in
        // areItemsTheSame.
        return true
    }

    // True when both bridge headers show the same icons and amounts.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is TransactionItem.HeaderBridge && oldItem is TransactionItem.HeaderBridge) {
            newItem.fromNetworkIcon == oldItem.fromNetworkIcon &&
                    newItem.fromUsdAmount == oldItem.fromUsdAmount &&
                    newItem.toNetworkIcon == oldItem.toNetworkIcon &&
                    newItem.tokenIcon == oldItem.tokenIcon &&
                    newItem.toUsdAmount == oldItem.toUsdAmount
        } else {
            // A pair where either side is not a HeaderBridge is never the same item.
            false
        }
    }

    override fun createHolder(itemView: ViewDataBinding): ItemViewHolder {
        // A plain ItemViewHolder with null listeners, matching the null this delegate passes to ItemHolder.
        return ItemViewHolder(itemView, null)
    }

    override fun getModelClass(): KClass<*> = modelClass

    override fun getLayoutRes(): Int = layoutRes

}
