/*
 * Callable function reference that forwards Wallet.Params to the bound view model's
 * onRespondSuccess, so it can be passed where a one-argument function is expected.
 */
package com.walletconnect

import kotlin.jvm.internal.FunctionReferenceImpl
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.walletconnect.web3.wallet.client.Wallet

class WalletParamsFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Wallet.Params, Any?> {

    /**
     * The receiver must be a WalletConnectViewModel, otherwise the cast throws.
     */
    override fun invoke(params: Wallet.Params) {
        (receiver as WalletConnectViewModel).onRespondSuccess(params)
    }
}
