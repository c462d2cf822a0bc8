/*
 * Finishes wallet editing: loads the wallet's seed by its seed id and navigates to the almost-done
 * screen for the next index under the given protocol.
 */
package com.walletconnect

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.wallet.R

class WalletEditCompleteAction(
    private val viewModel: EditWalletViewModel,
    private val protocolType: ProtocolType
) {
    suspend operator fun invoke() {
        val wallet = viewModel.walletData.requireValue()
        // A wallet without a seed id stops here with a user-facing error.
        val seedId = wallet.seedId ?: throw UserFacingException(R.string.error_data)
        val seed = viewModel.seedRepository.database.seedsDao.getSeed(seedId)
        viewModel.navigateTo(
            R.id.action_global_almostDoneFragment,
            AlmostDone(
                seed,
                index = (wallet.walletIndex ?: 0) + 1,
                type = protocolType,
            )
        )
    }
}
