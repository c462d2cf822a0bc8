/*
 * Error callback for a proposal response: clears the holder's pairLoading flag, then hands the
 * error to the holder's onRespondError.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class ProposalRespondErrorHandler(
    private val proposalHolder: WalletConnectProposalHolder
) : Function1<Wallet.Model.Error, Unit> {
    override fun invoke(error: Wallet.Model.Error) {
        proposalHolder.pairLoading.value = false
        proposalHolder.onRespondError(error)
    }
}
