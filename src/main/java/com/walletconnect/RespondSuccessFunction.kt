/*
 * Function reference that passes wallet params to onRespondSuccess on its receiver. The receiver
 * must be a WalletConnectRequestHolder, or the cast throws.
 */
package com.walletconnect

import kotlin.jvm.internal.FunctionReferenceImpl
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.walletconnect.web3.wallet.client.Wallet

class RespondSuccessFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Wallet.Params, Any?> {

    override fun invoke(p0: Wallet.Params) {
        (receiver as WalletConnectRequestHolder).onRespondSuccess(p0)
    }
}
