package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel

internal class BalanceUpdateLambda(
    private val viewModel: WalletMainViewModel,
    private val address: String?,
    private val result: BalanceNetworkEntity
) {
    suspend fun update() {
        // Any address, even a null one, refreshes the balances (with the networks they are on).
        viewModel.update()
    }
}
