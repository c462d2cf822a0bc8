/*
 * Shows home-screen wallet items as selectable rows, matching rows by address and redrawing a row
 * only when the whole item changes.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.wallet.R

class HomeWalletAdapter : SelectableAdapter<HomeMainWalletItem>() {
    /**
     * Built once, so every call returns the same list.
     */
    private val decorations = listOf(SpacingItemDecoration(6f, 0f))

    override fun getLayoutRes(viewType: Int) = R.layout.item_home_wallet

    override fun areItemsTheSame(oldItem: HomeMainWalletItem, newItem: HomeMainWalletItem): Boolean {
        return oldItem.address == newItem.address
    }

    override fun areContentsTheSame(oldItem: HomeMainWalletItem, newItem: HomeMainWalletItem): Boolean {
        return oldItem == newItem
    }

    override fun getItemDecorations() = decorations

    // Binding variable ids paired with their values
    override fun customVariables(position: Int) = listOf(
        8 to onSelected,
        19 to selected,
    )

    /**
     * One callback and one selected flag serve every row, because customVariables ignores the
     * position.
     */
    var onSelected: OnSelected? = null
    var selected: Boolean = false
}
