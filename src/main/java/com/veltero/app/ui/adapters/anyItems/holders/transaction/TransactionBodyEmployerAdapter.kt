/*
 * Connects TransactionItem.BodyEmployer rows to the item-holder list: it reports the model class
 * and layout it serves and decides diff equality for those rows. For each binding it builds a
 * TransactionBodyEmployerViewHolder that gets the same listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.wallet.R
import com.walletconnect.ItemHolder
import com.walletconnect.ItemViewHolder
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

class TransactionBodyEmployerAdapter(listeners: TransactionBodyEmployerListeners) : ItemHolder(listeners) {
    /**
     * Kept so that every holder created below receives this same listener object.
     */
    val listeners: TransactionBodyEmployerListeners = listeners
    val itemClass: KClass<out Any> = TransactionItem.BodyEmployer::class
    val layoutId: Int = R.layout.item_transaction_details_body_employer

    // Both items are body employer items
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean = oldItem is TransactionItem.BodyEmployer && newItem is TransactionItem.BodyEmployer

    // Same item when gas and hash match
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean = if (oldItem is TransactionItem.BodyEmployer &&
        newItem is TransactionItem.BodyEmployer
    ) {
        // Only gas and hash are compared, so a change in any other field does not count as new
        // content.
        newItem.gas == oldItem.gas &&
            newItem.hash == oldItem.hash
    } else {
        false
    }

    /**
     * Uses the same test as areItemsTheSame: true only when both items are body employer items.
     */
    override fun isForViewType(
        oldItem: Any,
        newItem: Any,
    ): Boolean = oldItem is TransactionItem.BodyEmployer &&
        newItem is TransactionItem.BodyEmployer

    // Creates the view holder for the given binding
    override fun createHolder(itemView: ViewDataBinding): ItemViewHolder = TransactionBodyEmployerViewHolder(
        binding = itemView,
        listeners = listeners,
    )

    override fun getModelClass(): KClass<*> = itemClass

    override fun getLayoutRes(): Int = layoutId
}
