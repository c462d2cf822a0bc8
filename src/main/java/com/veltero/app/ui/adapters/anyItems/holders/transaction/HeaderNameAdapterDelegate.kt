package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.bc4
import com.walletconnect.p20
import com.walletconnect.q20
import kotlin.reflect.KClass

// Adapter delegate for TransactionItem.HeaderName rows.
class HeaderNameAdapterDelegate : bc4(null) {
    val modelClass: KClass<*> = TransactionItem.HeaderName::class
    val layoutRes: Int = R.layout.item_transaction_details_header_name

    override fun d(oldItem: Any, newItem: Any): Boolean {
        // Type-only check: any two HeaderName items pass.
        return newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName
    }

    override fun a(oldItem: Any, newItem: Any): Boolean {
        // This check calls a() on each name, while b() below reads the a property instead.
        return if (newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName) {
            (oldItem.name.a() == newItem.name.a())
        } else {
            false
        }
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is TransactionItem.HeaderName && oldItem is TransactionItem.HeaderName) {
            (newItem.name.a == oldItem.name.a)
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
