/*
 * Bridges Web3Wallet SDK callbacks into the session repository: every delegate method emits its
 * model object into the repository's events through the repository's scope, so all wallet events
 * reach collectors of one stream.
 */
package com.walletconnect

import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet

class WalletDelegateForwarder(private val holder: SessionRepository) :
    Web3Wallet.WalletDelegate {

    /**
     * Only the request is emitted; the verify context is dropped here and likewise in the proposal
     * and session request callbacks.
     */
    override fun onAuthRequest(authRequest: Wallet.Model.AuthRequest, verifyContext: Wallet.Model.VerifyContext) {
        holder.scope.emitIn(holder.events, authRequest)
    }

    override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {
        // State changes share the stream with requests and errors, so collectors tell events apart
        // by their type.
        holder.scope.emitIn(holder.events, state)
    }

    override fun onError(error: Wallet.Model.Error) {
        holder.scope.emitIn(holder.events, error)
    }

    override fun onProposalExpired(proposal: Wallet.Model.ExpiredProposal) {
        holder.scope.emitIn(holder.events, proposal)
    }

    override fun onRequestExpired(request: Wallet.Model.ExpiredRequest) {
        holder.scope.emitIn(holder.events, request)
    }

    override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {
        holder.scope.emitIn(holder.events, sessionDelete)
    }

    /**
     * The session is emitted as is, with no wrapper marking it as an extension.
     */
    override fun onSessionExtend(session: Wallet.Model.Session) {
        holder.scope.emitIn(holder.events, session)
    }

    override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
        holder.scope.emitIn(holder.events, sessionProposal)
    }

    override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {
        holder.scope.emitIn(holder.events, sessionRequest)
    }

    override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {
        holder.scope.emitIn(holder.events, settleSessionResponse)
    }

    override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {
        holder.scope.emitIn(holder.events, sessionUpdateResponse)
    }
}
