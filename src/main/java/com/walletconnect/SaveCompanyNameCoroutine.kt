package com.walletconnect

import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import com.veltero.wallet.R

/**
 * Saves the company name and publishes the updated merchant together with
 * its target network and token.
 */
internal suspend fun saveCompanyName(viewModel: PayAccountEditNameViewModel) {
    val merchant = viewModel.merchant.requireValue()
    val targetMerchant = viewModel.payRepository.updateCompanyName(
        company = merchant,
        name = viewModel.companyName.value
    )

    // If the network and token codes are unchanged, the current objects are reused and the pay
    // networks are not fetched.
    if (merchant.network.code == targetMerchant.targetNetworkId
        && merchant.token.code == targetMerchant.targetTokenId) {
        // Network and token are unchanged
        viewModel.payManager.emitPayMerchant(merchant.wallet, targetMerchant, merchant.network, merchant.token)
    } else {
        // Network or token changed: resolve them from the available pay networks
        val networks = viewModel.payRepository.getPayNetworks()
        // If the target network or token is missing from the pay networks, this fails with a data
        // error and nothing is emitted.
        val network = networks.firstOrNull {
            it.code == targetMerchant.targetNetworkId
        } ?: throw UserFacingException(R.string.error_data)
        val token = network.tokens.firstOrNull {
            it.code == targetMerchant.targetTokenId
        } ?: throw UserFacingException(R.string.error_data)
        viewModel.payManager.emitPayMerchant(merchant.wallet, targetMerchant, network, token)
    }
}
