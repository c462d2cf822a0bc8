package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.bc4
import com.walletconnect.p20
import kotlin.reflect.KClass

// Adapter delegate for TransactionItem.Body rows.
class BodyAdapterDelegate(val listeners: TransactionBodyListeners) : bc4(listeners) {
    /**
     * Ties this delegate to TransactionItem.Body; e() hands this class back.
     */
    val modelClass: KClass<*> = TransactionItem.Body::class
    val layoutRes: Int = R.layout.item_transaction_details_body

    /**
     * Only runtime types are checked here, so any two Body items pass, whatever their contents.
     */
    override fun d(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Body && newItem is TransactionItem.Body
    }

    // True when both bodies share gas, confirmation, hash and wallet id.
    override fun a(oldItem: Any, newItem: Any): Boolean {
        return if (newItem is TransactionItem.Body && oldItem is TransactionItem.Body){
            // All four fields must be equal; a change in any one makes this false. Other Body
            // fields are not compared.
            newItem.gas == oldItem.gas && newItem.confirm == oldItem.confirm && newItem.hash == oldItem.hash && newItem.walletId == oldItem.walletId
        } else {
            false
        }
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {
        return oldItem is TransactionItem.Body && newItem is TransactionItem.Body
    }

    override fun c(itemView: androidx.databinding.a): p20 {
        // The holder gets the same listeners instance this delegate passed to bc4.
        return BodyViewHolder(itemView,listeners)
    }

    override fun e(): KClass<*> = modelClass

    override fun f(): Int = layoutRes

}
