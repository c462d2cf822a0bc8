package com.walletconnect

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem
import com.veltero.wallet.R

/** The home tab's token prices, one row per token; a tap goes to the select listener. */
class HomeItemsHolder : ItemAdapter<BalanceChangeItem>() {

    private var onSelected: OnSelected? = null

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_balance_change

    override fun areItemsTheSame(oldItem: BalanceChangeItem, newItem: BalanceChangeItem): Boolean = oldItem.tokenId == newItem.tokenId

    override fun areContentsTheSame(oldItem: BalanceChangeItem, newItem: BalanceChangeItem): Boolean = oldItem == newItem

    override fun selectListener(): OnSelected? = onSelected

    override fun setSelectListener(value: OnSelected) {
        onSelected = value
    }
}
