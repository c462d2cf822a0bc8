/*
 * Callbacks that the wallet header row's buttons raise. Each takes no arguments, so the host reads
 * any needed state itself.
 */
package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainDataListeners: ItemHolderListeners {
    fun clickOpenWeb()
    fun clickShowBalance()
    fun clickCopyWalletAddress()
    fun clickReceive()
    fun clickSend()
    fun clickSwap()
    fun clickBridge()
}
