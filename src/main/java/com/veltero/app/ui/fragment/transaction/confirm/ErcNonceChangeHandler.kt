/*
 * Acts as a one-argument callback that hands each BigInteger it receives to the confirm fragment's
 * view model through changeErcNonce.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import com.walletconnect.ArityLambda
import java.math.BigInteger

class ErcNonceChangeHandler(private val fragment: TransactionConfirmFragment) :
    ArityLambda<Unit>(1),
    Function1<BigInteger, Unit> {
    override fun invoke(it: BigInteger) {
        fragment.viewModel.changeErcNonce(it)
    }
}
