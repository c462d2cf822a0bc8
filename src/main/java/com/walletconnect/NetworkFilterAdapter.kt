/*
 * Feeds SelectableAdapter the history's network filter rows, with a fixed "all" row placed ahead
 * of every list that is submitted.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem
import com.veltero.wallet.R

/** The history's network filter choices, "all networks" first. */
class NetworkFilterAdapter : SelectableAdapter<DialogFilterNetworkItem>() {
    private val allItem = DialogFilterNetworkItem("", StringResource(R.string.all), null)

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_filter_network

    override fun areItemsTheSame(oldItem: DialogFilterNetworkItem, newItem: DialogFilterNetworkItem): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: DialogFilterNetworkItem, newItem: DialogFilterNetworkItem): Boolean = oldItem == newItem

    /**
     * Each call prepends the same allItem, so an empty list still shows that one row, and a list
     * of two networks shows three.
     */
    override fun submitList(items: List<DialogFilterNetworkItem>) = super.submitList(listOf(allItem) + items)
}
