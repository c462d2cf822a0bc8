/*
 * Callback that ignores its BridgeTargets argument and asks the fragment's view model to add a
 * recipient.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.walletconnect.ArityLambda

class BridgeAddRecipientHandler(val fragment: BridgeCreateFragment) : ArityLambda<Unit>(1),
    (BridgeTargets) -> Unit {
    override fun invoke(targets: BridgeTargets) {
        fragment.viewModel.addRecipient()
    }
}
