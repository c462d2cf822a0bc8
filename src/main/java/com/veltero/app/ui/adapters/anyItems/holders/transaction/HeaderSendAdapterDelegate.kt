package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.bc4
import com.walletconnect.p20
import com.walletconnect.q20
import kotlin.reflect.KClass

// Adapter delegate for TransactionItem.Header rows.
class HeaderSendAdapterDelegate : bc4(null) {
    val modelClass: KClass<*> = TransactionItem.Header::class
    val layoutRes: Int = R.layout.item_transaction_details_header_send

    override fun d(oldItem: Any, newItem: Any): Boolean {
        return newItem is TransactionItem.Header && oldItem is TransactionItem.Header
    }

    override fun a(oldItem: Any, newItem: Any): Boolean {
        // Any two items count as matching here, with no type check.
        return true
    }

    // True when both headers share token icon, direction and amount.
    override fun b(oldItem: Any, newItem: Any): Boolean {
        // Token icon, the input flag and amount must all match; other Header fields take no part.
        return if (newItem is TransactionItem.Header && oldItem is TransactionItem.Header) {
            (newItem.tokenIcon == oldItem.tokenIcon) &&
                    newItem.input == oldItem.input &&
                    newItem.tokenAmount == oldItem.tokenAmount
        } else {
            false
        }
    }

    override fun c(itemView: androidx.databinding.a): p20 {
        // Null listeners, matching the null passed to bc4.
        return q20(itemView, null)
    }

    override fun e(): KClass<*> = modelClass

    override fun f(): Int = layoutRes

}
