/*
 * Saves the merchant's backup wallet through the pay repository, then publishes the updated
 * merchant through the pay manager, as a suspend task that works on the view model's state. The
 * merchant and backup wallet are read with requireValue before the repository is called, and
 * emitting happens only after the update returns.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import com.veltero.wallet.R

internal class PayBackupWalletUpdater(
    private val viewModel: PayAccountEditBackupWalletViewModel,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val merchant = viewModel.merchant.requireValue()
        val backupWallet = viewModel.backupWallet.requireValue()
        val merchantEntity = viewModel.payRepository.updateCompanyBackupWallet(merchant, backupWallet)

        // When the returned target codes match the current network and token, the merchant's own
        // objects are reused without fetching networks.
        if (merchant.network.code == merchantEntity.targetNetworkId &&
            merchant.token.code == merchantEntity.targetTokenId
        ) {
            viewModel.payManager.emitPayMerchant(
                merchant.wallet,
                merchantEntity,
                merchant.network,
                merchant.token
            )
        } else {
            // The target network or token changed, so resolve both from the available pay networks
            val networks = viewModel.payRepository.getPayNetworks()
            // A target code with no match among the pay networks, or among the found network's
            // tokens, ends the task with UserFacingException. By then the backup wallet is already
            // updated, and nothing is emitted.
            val network = networks.find { it.code == merchantEntity.targetNetworkId }
                ?: throw UserFacingException(R.string.error_data)
            val token = network.tokens.find { it.code == merchantEntity.targetTokenId }
                ?: throw UserFacingException(R.string.error_data)

            viewModel.payManager.emitPayMerchant(
                merchant.wallet,
                merchantEntity,
                network,
                token
            )
        }
    }
}
