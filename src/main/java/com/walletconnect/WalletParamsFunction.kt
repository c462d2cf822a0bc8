package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet

class WalletParamsFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : ReflectiveCallable(arity, receiver, owner, name, signature, flags), (Wallet.Params) -> Unit {

    /**
     * Any receiver that is not a WalletConnectViewModel throws ClassCastException.
     */
    override fun invoke(params: Wallet.Params) {
        (receiver as WalletConnectViewModel).onSessionRequest(params)
    }
}
