/*
 * Adds the pairing and session-proposal flow to the base holder; the two loading flags are
 * MutableStateFlow, so any holder of the reference can read and change them.
 */
package com.veltero.app.ui.fragment.walletConnect.main.holders

import com.walletconnect.web3.wallet.client.Wallet
import kotlinx.coroutines.flow.MutableStateFlow

interface WalletConnectProposalHolder : WalletConnectBaseHolder {
    val proposalLoading: MutableStateFlow<Boolean>
    val pairLoading: MutableStateFlow<Boolean>

    @Throws(InterruptedException::class)
    fun setProposal(topic: String, proposerPublicKey: String, walletId: Long?, walletPublicKey: String?)
    fun executeSessionProposal(sessionProposal: Wallet.Model.SessionProposal)
    fun createLink(data: String)
    fun executeError(proposerPublicKey: String, message: String)
}
