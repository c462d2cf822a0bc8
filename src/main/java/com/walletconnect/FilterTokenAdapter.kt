/*
 * Adapter for a token filter list of DialogFilterTokenItem values that puts a fixed "all" entry in
 * front of every submitted list. The diff callbacks cast both items and compare code for identity
 * and iconUrl for content.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem
import com.veltero.wallet.R

class FilterTokenAdapter : SelectableAdapter<Any>() {
    private val allItem =
        DialogFilterTokenItem("", StringResource(R.string.all), null)

    /**
     * Any item that is not a DialogFilterTokenItem fails this cast with ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as DialogFilterTokenItem
        newItem as DialogFilterTokenItem

        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as DialogFilterTokenItem
        newItem as DialogFilterTokenItem

        // Only iconUrl is compared, so a change in another field alone counts as unchanged
        // content.
        return oldItem.iconUrl == newItem.iconUrl
    }

    override fun submitList(items: List<Any>) {
        // The "all tokens" entry always comes first
        val updatedItems = items.toMutableList()
        updatedItems.add(0, allItem)
        super.submitList(updatedItems)
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_filter_token
    }
}
