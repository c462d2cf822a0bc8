/*
 * Function reference whose invoke passes a Wallet error model to onRespondError on the bound
 * receiver. A receiver that is not a WalletConnectRequestHolder fails the cast.
 */
package com.walletconnect

import kotlin.jvm.internal.FunctionReferenceImpl
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.walletconnect.web3.wallet.client.Wallet

class RespondErrorReference(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<Wallet.Model.Error, Any?> {

    override fun invoke(model: Wallet.Model.Error) {
        (receiver as WalletConnectRequestHolder).onRespondError(model)
    }
}
