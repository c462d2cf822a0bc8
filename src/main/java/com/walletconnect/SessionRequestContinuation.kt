/*
 * Runs a stored session request on the view model with its current networks value; a Wallet.Model
 * that is not a SessionRequest fails the cast when invoked.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet

class SessionRequestContinuation(
    private val viewModel: WalletConnectViewModel,
    private val sessionRequest: Wallet.Model
) {

    suspend operator fun invoke() {
        viewModel.executeSessionRequest(sessionRequest as Wallet.Model.SessionRequest, viewModel.networks.value)
    }
}
