/*
 * Lets a bound method reference be passed wherever a Function1 of Wallet.Params is expected, with
 * every constructor argument going unchanged to FunctionReferenceImpl.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.walletconnect.web3.wallet.client.Wallet
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WalletConnectProposalHolder.onRespondSuccess].
 */
class ProposalRespondSuccessFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Wallet.Params, Any?> {
    /**
     * The bound receiver must be a WalletConnectProposalHolder, or this cast throws
     * ClassCastException.
     */
    override fun invoke(p0: Wallet.Params) {
        (receiver as WalletConnectProposalHolder).onRespondSuccess(p0)
    }
}
