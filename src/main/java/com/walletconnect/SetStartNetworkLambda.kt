/*
 * Suspend callable that stores the given network's id as the start network id through the menu
 * view model's cache use case.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel

class SetStartNetworkLambda(private val viewModel: GeneralMainMenuViewModel, private val network: BalanceNetworkEntity) {

    suspend operator fun invoke() {
        viewModel.cacheUseCase.setStartNetworkId(network.id)
    }
}
