/*
 * Removes, through the view model's token use case, the user token whose networkId matches the
 * view model's selected network.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel

class ResolveNetworkTokenAction(
    private val viewModel: TokenDetailsViewModel
) {
    suspend operator fun invoke() {
        val selectedNetwork = viewModel.selectNetwork.requireValue()
        // If no token matches, first throws NoSuchElementException.
        val selectedToken = viewModel.tokens.value
            .first { it.networkId == selectedNetwork.id }

        viewModel.tokenCustomUseCase.removeUserToken(selectedNetwork, selectedToken)
    }
}
