package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * value is the tapped tab position, passed on as it is without checks.
 */
interface WalletMainTabsListeners:ItemHolderListeners {
    fun clickTabPosition(value:Int)

    /** Opens the history's filter sheet [type]: 0 network, 1 token, 2 date, 3 operation. */
    fun clickHistoryFilter(type: Int)
}
