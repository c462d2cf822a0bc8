/*
 * Calling this bound function reference with wallet params forwards them to onRespondSuccess of
 * its WalletConnectRequestHolder receiver.
 */
package com.walletconnect

import kotlin.jvm.internal.FunctionReferenceImpl
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.walletconnect.web3.wallet.client.Wallet

class RespondSuccessCallback(
    p0: Int,
    p1: Any,
    p2: Class<*>?,
    p3: String,
    p4: String,
    p5: Int
) : Function1<Wallet.Params, Any?>, FunctionReferenceImpl(p0,p1,p2,p3,p4,p5){
    /**
     * The cast throws if the receiver is another type.
     */
    override fun invoke(p1: Wallet.Params) {
        (receiver as WalletConnectRequestHolder).onRespondSuccess(p1)
    }

}
