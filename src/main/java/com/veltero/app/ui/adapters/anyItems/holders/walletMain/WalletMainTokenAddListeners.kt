/*
 * The one callback the add-token row raises, with no arguments.
 */
package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainTokenAddListeners:ItemHolderListeners{
    fun clickAddToken()
}
