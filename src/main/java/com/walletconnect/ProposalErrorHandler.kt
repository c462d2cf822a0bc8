/*
 * Ends the proposal loading state when a wallet error is reported, and passes nothing else about
 * the error on.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class ProposalErrorHandler(
    private val holder: WalletConnectProposalHolder
) : (Wallet.Model.Error) -> Unit {
    override fun invoke(error: Wallet.Model.Error) {
        holder.proposalLoading.value = false
    }
}
