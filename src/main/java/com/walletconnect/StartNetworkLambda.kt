package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel

/** Makes the only network the start network when the list holds exactly one. */
internal class StartNetworkLambda(
    private val viewModel: GeneralMainMenuViewModel,
) {
    suspend operator fun invoke(value: List<BalanceNetworkEntity>) {
        // With zero or several networks, the stored start network is left unchanged.
        if (value.size == 1) {
            viewModel.cacheUseCase.setStartNetworkId(value.first().id)
        }
    }
}
