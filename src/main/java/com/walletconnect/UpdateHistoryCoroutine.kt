/*
 * Sends a list of pay orders to the view model's protocol manager for the wallet's public key, and
 * shows loading while the call runs.
 */
package com.walletconnect

import com.veltero.app.room.entities.groupEntity.WalletDataEntity

class UpdateHistoryCoroutine(val items: List<PayOrderDataEntity>, val viewModel: PayOrderListViewModel, val wallet: WalletDataEntity) {
    suspend fun run()
    {
        if (items.isEmpty())
        {
            return
        }
        viewModel.loading.value = true
        // Failures are caught here, so loading is reset to false after an error as well.
        runCatching {
            viewModel.protocolManager.updateHistory(wallet.publicKey, items)
        }.onFailure {
            if (DebugChecks.isDebug) it.printStackTrace()
        }
        viewModel.loading.value = false
    }
}
