/*
 * Emits a Proposal result from the current data: connection topic and proposer public key, with
 * the last two fields null.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult

suspend fun ProposalDialogViewModel.emitProposal() {
    data.requireValue().let { data ->
        resultEvent.emit(RequestResult.Proposal(data.connection.topic, data.proposerPublicKey, null, null))
    }
}
