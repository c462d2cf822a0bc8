/*
 * Function reference that, when invoked with a wallet error, calls onRespondError on its bound
 * receiver, which it treats as a WalletConnectRequestHolder.
 */
package com.walletconnect

import kotlin.jvm.internal.FunctionReferenceImpl
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.walletconnect.web3.wallet.client.Wallet

/**
 * All constructor arguments go straight to FunctionReferenceImpl, which keeps the receiver read by
 * invoke.
 */
internal class RespondErrorAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    identifier: String,
    name: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, identifier, name, flags), Function1<Wallet.Model.Error, Any?> {
    override fun invoke(error: Wallet.Model.Error) {
        (this.receiver as WalletConnectRequestHolder).onRespondError(error)
    }
}
