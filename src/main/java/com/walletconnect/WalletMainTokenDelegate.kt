/*
 * Describes one of two row kinds to a list adapter: viewType 1 handles token rows, and viewType 0
 * handles the add-token row. Each override branches on viewType to pick the model class, layout
 * and holder. The diff callbacks decide when two rows are the same item and when a row needs a
 * redraw. The view model is passed both to the base class and as token listeners for the holders.
 */
package com.walletconnect

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenAddItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenListeners
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.R
import kotlin.reflect.KClass

class WalletMainTokenDelegate(listeners: WalletMainContract.ViewModel, val viewType: Int) : ItemHolder(listeners) {

    /**
     * The view model is kept again under the listener type the holders take; the assignment
     * compiles only because WalletMainContract.ViewModel is a WalletMainTokenListeners.
     */
    val tokenListeners: WalletMainTokenListeners = listeners

    override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
        // In add mode, any pair of items counts as this view type.
        if (viewType == 0) return true// add item
        return newItem is WalletMainTokenItem && oldItem is WalletMainTokenItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The add row has nothing to redraw, so its contents always count as the same.
        if (viewType == 0) return true// add item
        // Token rows have equal contents only if every shown field matches. Amounts are compared
        // as plain strings, so 1.0 and 1.00 count as different, and two null prices match.
        return newItem is WalletMainTokenItem && oldItem is WalletMainTokenItem
                && newItem.showBalance == oldItem.showBalance
                && newItem.showNetwork == oldItem.showNetwork
                && newItem.item.imageUrl == oldItem.item.imageUrl
                && newItem.item.networkImageUrl == oldItem.item.networkImageUrl
                && newItem.item.symbol == oldItem.item.symbol
                && newItem.item.networkName == oldItem.item.networkName
                && newItem.item.price?.toPlainString() == oldItem.item.price?.toPlainString()
                && newItem.item.tokenBalance.toPlainString() == oldItem.item.tokenBalance.toPlainString()
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // In add mode both items must be add items; for example, a token item paired with an add
        // item is not the same item.
        if (viewType == 0)   return newItem is WalletMainTokenAddItem && oldItem is WalletMainTokenAddItem

        // Token rows are the same item when address and networkId both match.
        return newItem is WalletMainTokenItem && oldItem is WalletMainTokenItem
                && newItem.item.address == oldItem.item.address
                && newItem.item.networkId == oldItem.item.networkId
    }

    override fun getModelClass(): KClass<*> {
        return if (viewType == 1) WalletMainTokenItem::class
        else WalletMainTokenAddItem::class
    }

    override fun getLayoutRes(): Int {
        return if (viewType == 1) R.layout.item_wallet_main_token
        else R.layout.item_token_add
    }

    override fun createHolder(itemView: ViewDataBinding): ItemViewHolder {
        // The add row gets a plain ItemViewHolder and token rows get a BindingItemHolder; both
        // receive tokenListeners.
        return if (viewType == 0) ItemViewHolder(itemView, tokenListeners)
        else BindingItemHolder(itemView, tokenListeners)
    }
}
