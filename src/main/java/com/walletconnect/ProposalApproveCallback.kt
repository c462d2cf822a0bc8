/*
 * Clears the proposal holder's loading flag when a session approval is passed in. The approval
 * parameters themselves are not read.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet

class ProposalApproveCallback(private val holder: WalletConnectProposalHolder) :
    Function1<Wallet.Params.SessionApprove, Unit> {
    override fun invoke(it: Wallet.Params.SessionApprove) {
        holder.proposalLoading.value = false
    }
}
