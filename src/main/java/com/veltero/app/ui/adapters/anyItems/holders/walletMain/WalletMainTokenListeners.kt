/*
 * Token row callback that receives the tapped row's balance entity, so the host knows which token
 * was chosen.
 */
package com.veltero.app.ui.adapters.anyItems.holders.walletMain

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainTokenListeners:ItemHolderListeners {
    fun clickToken(token: BalanceTokenEntity)
}
