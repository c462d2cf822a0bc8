package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel

class StartNetworkCollector(val viewModel: WalletMainViewModel) {
    // With exactly one network available, it becomes the start network.
    suspend fun collect(result: List<BalanceNetworkEntity>) {
        // With zero or several networks, the stored start network is left unchanged.
        if (result.size == 1) {
            viewModel.cacheUseCase.setStartNetworkId(result.first().id)
        }
    }
}
