/*
 * Saves a new token for the current merchant through the repository, then publishes the updated
 * merchant entity with the merchant's wallet, network and token through the pay manager.
 */
package com.walletconnect

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel

class MerchantTokenUpdate(
    private val viewModel: PayAccountSettingsViewModel,
    private val token: PayTokenEntity
) {
    suspend operator fun invoke() {
        val merchant = viewModel.company.requireValue()

        val merchantEntity = viewModel.payRepository.updateToken(merchant, token)

        // The publish runs only if `updateToken` returned without throwing, and it sends the
        // entity that call returned.
        viewModel.payManager.emitPayMerchant(
            merchant.wallet,
            merchantEntity,
            merchant.network,
            token
        )
    }
}
