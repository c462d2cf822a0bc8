package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel

internal class BalanceUpdateLambda(
    private val viewModel: WalletMainViewModel,
    private val address: String?,
    private val result: BalanceNetworkEntity
) {
    suspend fun update() {
        // A null address still triggers the update, passed on as an empty string.
        viewModel.updateBalance(address ?: "", result)
    }
}
