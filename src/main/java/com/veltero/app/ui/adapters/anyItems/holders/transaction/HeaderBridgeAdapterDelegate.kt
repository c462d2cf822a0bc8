package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.bc4
import com.walletconnect.p20
import com.walletconnect.q20
import kotlin.reflect.KClass

// Adapter delegate for TransactionItem.HeaderBridge rows.
class HeaderBridgeAdapterDelegate : bc4(null) {
    val modelClass: KClass<*> = TransactionItem.HeaderBridge::class
    val layoutRes: Int = R.layout.item_transaction_details_header_bridge

    override fun d(oldItem: Any, newItem: Any): Boolean {
        return newItem is TransactionItem.HeaderBridge && oldItem is TransactionItem.HeaderBridge
    }

    override fun a(oldItem: Any, newItem: Any): Boolean {
        // Returns true for any pair, with no type check; only d() and b() look at types or
        // contents.
        return true
    }

    // True when both bridge headers show the same icons and amounts.
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is TransactionItem.HeaderBridge && oldItem is TransactionItem.HeaderBridge) {
            // Both network icons, the token icon and both USD amounts must match; other
            // HeaderBridge fields are ignored.
            newItem.fromNetworkIcon == oldItem.fromNetworkIcon &&
                    newItem.fromUsdAmount == oldItem.fromUsdAmount &&
                    newItem.toNetworkIcon == oldItem.toNetworkIcon &&
                    newItem.tokenIcon == oldItem.tokenIcon &&
                    newItem.toUsdAmount == oldItem.toUsdAmount
        } else {
            false
        }
    }

    override fun c(itemView: androidx.databinding.a): p20 {
        // A plain q20 with null listeners, matching the null this delegate passes to bc4.
        return q20(itemView, null)
    }

    override fun e(): KClass<*> = modelClass

    override fun f(): Int = layoutRes

}
