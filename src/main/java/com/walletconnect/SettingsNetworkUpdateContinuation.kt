/*
 * Switches a pay merchant account to another network. It picks a token offered by that network,
 * saves the change through payRepository.updateNetwork, then hands the returned merchant entity,
 * the network and the token to payManager.emitPayMerchant.
 */
package com.walletconnect

import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel

suspend fun settingsNetworkUpdate(viewModel: PayAccountSettingsViewModel, payNetworksEntity: PayNetworksEntity) {
    val merchant: PayMerchant = viewModel.company.requireValue()
    // Keep the currently selected token if the new network offers it, else fall back to its default one
    var token = payNetworksEntity.tokens.firstOrNull { tokenEntity ->
        tokenEntity.symbol == viewModel.token.value?.symbol
    }
    if (token == null) {
        // first() throws NoSuchElementException on an empty token list, so in that case nothing is
        // saved or emitted.
        token = payNetworksEntity.tokens.first()
    }
    val merchantEntity: MerchantEntity = viewModel.payRepository.updateNetwork(
        merchant,
        payNetworksEntity,
        token,
    )
    viewModel.payManager.emitPayMerchant(
        merchant.wallet,
        merchantEntity,
        payNetworksEntity,
        token,
    )
}
