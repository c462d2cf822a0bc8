/*
 * Function object that forwards each Wallet.Model.Error it is invoked with to the view model's
 * onRespondError.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet

class ErrorHandlerFunction(private val receiver: WalletConnectViewModel) :
    Function1<Wallet.Model.Error, Unit> {
    override fun invoke(error: Wallet.Model.Error) {
        receiver.onRespondError(error)
    }
}
