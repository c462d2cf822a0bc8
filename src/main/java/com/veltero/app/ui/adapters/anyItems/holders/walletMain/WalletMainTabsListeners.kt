package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * value is the tapped tab position, passed on as it is without checks.
 */
interface WalletMainTabsListeners:ItemHolderListeners {
    fun clickTabPosition(value:Int)
}
