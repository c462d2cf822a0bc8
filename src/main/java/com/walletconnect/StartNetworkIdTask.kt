/*
 * Suspend task that stores the given balance network's id as the start network id through the view
 * model's cache use case.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel

class StartNetworkIdTask(
    private val viewModel: WalletMainViewModel,
    private val networkEntity: BalanceNetworkEntity
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.cacheUseCase.setStartNetworkId(networkEntity.id)
    }
}
